// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType GRASS = new SoundType(), f_56746_ = new SoundType();
}
