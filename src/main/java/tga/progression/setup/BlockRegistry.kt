/*
 * Declares the mod's deferred registers for blocks, block items and block state provider types,
 * and fills them with four element flower blocks, a mud block and one state provider type. Each
 * block goes through registerBlock, which also queues a same-named BlockItem in this object's
 * ITEMS register. Nothing is registered with the game until ModSetup.registerOnBus hands these
 * registers to the mod event bus.
 */
package tga.progression.setup

import java.util.function.Supplier

import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.SandBlock
import net.minecraft.world.level.block.SoundType
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType
import net.minecraft.world.level.material.Material
import net.minecraft.world.level.material.MaterialColor
import net.minecraftforge.registries.DeferredRegister
import net.minecraftforge.registries.ForgeRegistries
import net.minecraftforge.registries.RegistryObject

import org.apache.logging.log4j.LogManager

import tga.progression.Progression
import tga.progression.common.blocks.ElementFlowerBlock
import tga.progression.common.capability.adept.ElementType
import tga.progression.common.worldgen.SupplierBlockStateProvider

object BlockRegistry {

	private val logger = LogManager.getLogger()

	/**
	 * These registers only queue suppliers; each must be registered on the mod bus, or its entries
	 * never exist and RegistryObject.get() fails.
	 */
	val BLOCKS: DeferredRegister<Block>           = DeferredRegister.create(ForgeRegistries.BLOCKS, Progression.MOD_ID)
	val ITEMS: DeferredRegister<Item>             = DeferredRegister.create(ForgeRegistries.ITEMS, Progression.MOD_ID)
	val BLOCK_STATE_PROVIDER: DeferredRegister<BlockStateProviderType<*>>
			= DeferredRegister.create(ForgeRegistries.BLOCK_STATE_PROVIDER_TYPES, Progression.MOD_ID)

	/**
	 * Namespaced string forms of the flower registry names used below, for code that needs a name
	 * rather than a RegistryObject.
	 */
	const val FLOWER_MARS_BLOCK_NAME = "${Progression.MOD_ID}:flower_mars"
	const val FLOWER_MERCURY_BLOCK_NAME = "${Progression.MOD_ID}:flower_mercury"
	const val FLOWER_JUPITER_BLOCK_NAME = "${Progression.MOD_ID}:flower_jupiter"
	const val FLOWER_VENUS_BLOCK_NAME = "${Progression.MOD_ID}:flower_venus"

	/**
	 * Each call queues the block and a BlockItem of the same name, so every flower also exists as
	 * a placeable item in the default item group.
	 */
	val MARS_FLOWER_BLOCK = registerBlock("flower_mars")               { ElementFlowerBlock(ElementType.MARS) }
	val JUPITER_FLOWER_BLOCK = registerBlock("flower_jupiter")         { ElementFlowerBlock(ElementType.JUPITER) }
	val MERCURY_FLOWER_BLOCK = registerBlock("flower_mercury")         { ElementFlowerBlock(ElementType.MERCURY) }
	val VENUS_FLOWER_BLOCK = registerBlock("flower_venus")             { ElementFlowerBlock(ElementType.VENUS) }
	/**
	 * Registered directly rather than through registerBlock, so it gets no item; the codec lets
	 * SupplierBlockStateProvider be read from and written to data.
	 */
	val stateProviderType = BLOCK_STATE_PROVIDER.register("prog_stateprovider") {
		BlockStateProviderType<SupplierBlockStateProvider>(SupplierBlockStateProvider.CODEC)
	}
	val MUD = registerBlock("mud") {
        SandBlock(1,
			BlockBehaviour
                .Properties
                .m_60944_(Material.f_76317_, MaterialColor.f_76413_)
                .m_60978_(.5f)
                .m_60918_(SoundType.f_56746_)
        )
    }

	/**
	 * The block supplier is stored, not run, here; the returned RegistryObject becomes usable only
	 * after the block registry has been populated.
	 */
	private fun <T: Block?> registerBlock(name: String, block: Supplier<T>) : RegistryObject<T> {
		val toReturn = BLOCKS.register(name, block)
		registerBlockItem(name, toReturn)
		return toReturn
	}

	private fun <T: Block?> registerBlockItem(name: String, block: RegistryObject<T>) {
		// block.get() runs inside the item supplier, so it is resolved only when items are
		// registered, which Forge does after blocks.
		ITEMS.register(name) {
			BlockItem(block.get(), Item.Properties().m_41491_(Progression.defaultItemGroup))
		}
	}

}
