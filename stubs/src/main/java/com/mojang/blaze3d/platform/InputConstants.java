// Stand-in for Mojang blaze3d code that can't be had here: key types and keys.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type {
        KEYSYM;

        public Key getOrCreate(int keyCode) { return new Key(this, keyCode); }
    }

    public static final class Key {
        private final Type type;
        private final int value;

        private Key(Type type, int value) { this.type = type; this.value = value; }

        public int getValue() { return value; }

        public int m_84873_() { return getValue(); }
    }
}
