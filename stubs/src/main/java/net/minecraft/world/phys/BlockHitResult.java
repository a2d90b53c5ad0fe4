// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final BlockPos blockPos;

    /**
     * Keeps only the position; Minecraft also stores location, side and inside flag.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) { this.blockPos = blockPos; }
    public BlockPos m_82425_() { return blockPos; }
    @Override public Type m_6662_() { return Type.BLOCK; }
}
