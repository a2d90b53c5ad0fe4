// Stand-in for Minecraft code that can't be had here: the registered type of a block state provider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;

public class BlockStateProviderType<P extends BlockStateProvider> {
    private final Codec<P> codec;

    public BlockStateProviderType(Codec<P> codec) {
        this.codec = codec;
    }

    public Codec<P> codec() {
        return codec;
    }
}
