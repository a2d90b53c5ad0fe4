// Stand-in for Minecraft code that can't be had here: the kinds of stuff blocks are made of.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material AIR = new Material(), WATER = new Material(), PLANT = new Material();
    public static final Material DIRT = new Material(), GRASS = new Material(), LEAVES = new Material();
    public static final Material STONE = new Material(), SAND = new Material(), f_76317_ = SAND;
}
