/*
 * A glowing, non-solid flower that grows on dirt, grass or sand. It has a fixed, smaller outline
 * and a random horizontal offset per position. Its bone meal routine may spread a copy to a nearby
 * valid spot.
 */
package tga.progression.common.blocks

import net.minecraft.core.BlockPos
import net.minecraft.server.level.ServerLevel
import net.minecraft.util.RandomSource
import net.minecraft.world.level.BlockGetter
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.BonemealableBlock
import net.minecraft.world.level.block.BushBlock
import net.minecraft.world.level.block.SoundType
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.material.Material
import net.minecraft.world.phys.shapes.CollisionContext
import net.minecraft.world.phys.shapes.VoxelShape
import tga.progression.common.capability.adept.ElementType

class ElementFlowerBlock(elementType: ElementType) : BushBlock(
    BlockBehaviour.Properties
        .of(Material.PLANT)
        .sound(SoundType.GRASS)
        .noCollission()
        .instabreak()
        .offsetType(BlockBehaviour.OffsetType.XZ)
        .lightLevel { 7 }
), BonemealableBlock {

    // Box units are sixteenths of a block, so this spans 2 to 14 horizontally and 0 to 13
    // vertically.
    private val shape: VoxelShape = box(2.0, 0.0, 2.0, 14.0, 13.0, 14.0)

    override fun getShape(state: BlockState, worldIn: BlockGetter, pos: BlockPos, context: CollisionContext): VoxelShape {
        return shape
    }

    override fun mayPlaceOn(state: BlockState, worldIn: BlockGetter, pos: BlockPos): Boolean {
        // BushBlock passes in the block below the flower, so this restricts the ground.
        return state.block == Blocks.DIRT ||
                state.block == Blocks.GRASS_BLOCK ||
                state.block == Blocks.SAND ||
                state.block == Blocks.RED_SAND
    }

    // Spreads to a nearby free spot unless ten flowers already grow around
    override fun performBonemeal(worldIn: ServerLevel, random: RandomSource, blockPos: BlockPos, state: BlockState) {
        var pos = blockPos
        var nearbyFlowers = 0
        // Scans a 9×3×9 box around the flower, the flower itself included, counting blocks of this
        // exact type.
        val iterator = BlockPos.betweenClosed(pos.offset(-4, -1, -4), pos.offset(4, 1, 4)).iterator()
        while (iterator.hasNext()) {
            val nearbyPos = iterator.next()
            if (worldIn.getBlockState(nearbyPos).block === this) {
                ++nearbyFlowers
                if (nearbyFlowers >= 10) {
                    return
                }
            }
        }
        // Each offset is -1 to 1 on x and z. On y, nextInt(2)-nextInt(2) gives 0 half the time and
        // -1 or 1 a quarter each.
        var targetPos = pos.offset(random.nextInt(3) - 1, random.nextInt(2) - random.nextInt(2), random.nextInt(3) - 1)
        // Runs four steps of a random walk. The base moves only onto empty, survivable spots, and
        // the next candidate is always drawn from the current base. From (0,64,0), a draw of
        // (1,0,-1) tries (1,64,-1).
        for (k in 0..3) {
            if (worldIn.isEmptyBlock(targetPos) && state.canSurvive(worldIn, targetPos)) {
                pos = targetPos
            }
            targetPos = pos.offset(random.nextInt(3) - 1, random.nextInt(2) - random.nextInt(2), random.nextInt(3) - 1)
        }
        if (worldIn.isEmptyBlock(targetPos) && state.canSurvive(worldIn, targetPos)) {
            // Flag 2 sends the change to clients without a neighbour block update.
            worldIn.setBlock(targetPos, state, 2)
        }
    }

    override fun isValidBonemealTarget(worldIn: BlockGetter, pos: BlockPos, state: BlockState, isClient: Boolean): Boolean {
        return false
    }

    override fun isBonemealSuccess(level: Level, random: RandomSource, pos: BlockPos, state: BlockState): Boolean {
        return false
    }
}
