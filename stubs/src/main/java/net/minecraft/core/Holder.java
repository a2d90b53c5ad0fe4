// Stand-in for Minecraft's Holder: a registry value with its tags.
package net.minecraft.core;

import java.util.Set;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();
    boolean m_203656_(TagKey<T> tag);
    default T get() { return value(); }

    record Direct<T>(T value, Set<TagKey<T>> tags) implements Holder<T> {
        public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
    }
}
