// Stand-in for Minecraft code that can't be had here: a block's outline box, kept only as numbers.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
    final double minX, minY, minZ, maxX, maxY, maxZ;

    VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }
}
