// Stand-in for Minecraft code that can't be had here: the sounds of a block.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType STONE = new SoundType(), GRASS = new SoundType();
    public static final SoundType SAND = new SoundType(), f_56746_ = SAND;
}
