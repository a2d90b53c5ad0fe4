// Stand-in for Minecraft's BlockStateProviderType.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;

public class BlockStateProviderType<P extends BlockStateProvider> {
    /**
     * Drops the codec, unlike Minecraft, which keeps it for codec().
     */
    public BlockStateProviderType(Codec<P> codec) {}
}
