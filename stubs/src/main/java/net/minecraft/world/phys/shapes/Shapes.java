// Stand-in for Minecraft code that can't be had here: makes block outline boxes.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    public static VoxelShape empty() { return new VoxelShape(0, 0, 0, 0, 0, 0); }

    public static VoxelShape block() { return new VoxelShape(0, 0, 0, 1, 1, 1); }

    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
