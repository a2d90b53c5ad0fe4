/*
 * A worldgen block-state provider that keeps only a block id string and resolves it through the
 * Forge block registry on every request, so the block must be registered by the time states are
 * asked for, not when the provider is built.
 */
package tga.progression.common.worldgen

import com.mojang.serialization.Codec
import net.minecraft.core.BlockPos
import net.minecraft.resources.ResourceLocation
import net.minecraft.util.RandomSource
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType
import net.minecraftforge.registries.ForgeRegistries
import tga.progression.setup.BlockRegistry

// Supplies the default state of the block registered under blockName
class SupplierBlockStateProvider(private val blockName: String) : BlockStateProvider() {

    /**
     * The provider type comes from BlockRegistry, so it must be registered before type() is
     * called.
     */
    override fun type(): BlockStateProviderType<*> = BlockRegistry.stateProviderType.get()

    /**
     * The random source and position are ignored, so every position gets the same default state.
     */
    override fun getState(random: RandomSource, pos: BlockPos): BlockState =
        ForgeRegistries.BLOCKS.getValue(ResourceLocation(blockName))!!.defaultBlockState()

    companion object {
        // Stored as an object with one block field holding the id; reading builds a provider from
        // it, writing reads blockName back.
        val CODEC: Codec<SupplierBlockStateProvider> = Codec.STRING.fieldOf("block")
            .xmap(::SupplierBlockStateProvider) { it.blockName }
            .codec()
    }
}
