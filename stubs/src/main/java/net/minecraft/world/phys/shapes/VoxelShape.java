// Stand-in for Minecraft's VoxelShape: nobody reads a shape here.
package net.minecraft.world.phys.shapes;

public class VoxelShape {}
