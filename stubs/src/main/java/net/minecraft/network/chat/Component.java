// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent translatable(String key) { return new MutableComponent(null, key, new Object[0]); }
    static MutableComponent m_237115_(String key) { return translatable(key); }
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(null, key, args); }
    static MutableComponent m_237110_(String key, Object... args) { return translatable(key, args); }
    static MutableComponent literal(String text) { return new MutableComponent(text, null, null); }
    static MutableComponent m_237113_(String text) { return literal(text); }
    static MutableComponent m_237119_() { return literal(""); }
    static Component m_130674_(String text) { return literal(text == null ? "" : text); }
}
