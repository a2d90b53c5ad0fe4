// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    public static VoxelShape block() { return new VoxelShape(); }
    /**
     * Ignores the bounds, unlike Minecraft, which builds that box.
     */
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(); }
}
