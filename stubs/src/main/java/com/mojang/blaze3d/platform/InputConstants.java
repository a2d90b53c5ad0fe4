// Stand-in for Mojang blaze3d's InputConstants.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_B = 66;

    public enum Type {
        KEYSYM;

        /**
         * A new Key is made on each call, while Minecraft caches one Key per code.
         */
        public Key getOrCreate(int keyCode) { return new Key(keyCode); }
    }

    public record Key(int m_84873_) {}
}
