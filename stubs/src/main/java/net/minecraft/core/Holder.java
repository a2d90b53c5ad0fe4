// Stand-in for Minecraft code that can't be had here: a registry value with its tags.
package net.minecraft.core;

import java.util.Set;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    boolean is(TagKey<T> tag);

    default boolean m_203656_(TagKey<T> tag) { return is(tag); }

    default T get() { return value(); }

    static <T> Holder<T> direct(T value) { return new Direct<>(value, Set.of()); }

    // Stand-in: a direct holder also carries the tags the value is in.
    record Direct<T>(T value, Set<TagKey<T>> tags) implements Holder<T> {
        public boolean is(TagKey<T> tag) { return tags.contains(tag); }
    }
}
