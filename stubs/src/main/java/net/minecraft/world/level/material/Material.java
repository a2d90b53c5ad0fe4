// Stand-in for Minecraft's Material.
package net.minecraft.world.level.material;

public final class Material {
    /**
     * These carry none of Minecraft's material flags or colours.
     */
    public static final Material AIR = new Material(), WATER = new Material(), PLANT = new Material(), DIRT = new Material(),
            GRASS = new Material(), LEAVES = new Material(), STONE = new Material(), SAND = new Material(), f_76317_ = SAND;
}
