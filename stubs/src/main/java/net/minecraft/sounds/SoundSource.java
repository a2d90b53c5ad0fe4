// Stand-in for Minecraft code that can't be had here: sound categories.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, HOSTILE, NEUTRAL, PLAYERS
}
