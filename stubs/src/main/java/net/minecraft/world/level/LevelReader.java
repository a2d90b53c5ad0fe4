// Stand-in for Minecraft code that can't be had here: reads blocks and biomes of a world.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface LevelReader extends BlockGetter {
    Holder<Biome> getBiome(BlockPos pos);

    default Holder<Biome> m_204166_(BlockPos pos) { return getBiome(pos); }

    default boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
}
