// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour {
    private final BlockState defaultBlockState = new BlockState(this);

    /**
     * Ignores the properties, unlike Minecraft, where they set the block's behaviour.
     */
    public Block(Properties properties) {}

    public final BlockState defaultBlockState() { return defaultBlockState; }
    public final BlockState m_49966_() { return defaultBlockState; }

    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }
}
