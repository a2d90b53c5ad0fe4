/*
 * Connects the mod's deferred registers to the mod event bus and adds the loot data generator when
 * data generation runs. registerOnBus has to be given the mod bus before registry events fire so
 * that every queued block, item, world-gen feature and loot modifier gets created.
 */
package tga.progression.setup

import kotlin.jvm.JvmStatic

import net.minecraftforge.data.event.GatherDataEvent
import net.minecraftforge.eventbus.api.IEventBus
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod

import tga.progression.Progression
import tga.progression.common.lootgen.ProgressionLootGenerator
import tga.progression.common.worldgen.WorldGenFeatures

@Mod.EventBusSubscriber(modid = Progression.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
object ModSetup {

	/**
	 * Any register left out here keeps its entries unregistered, and their RegistryObjects would
	 * fail on get().
	 */
	fun registerOnBus(modBus: IEventBus) {
		ArmorRegistry.BLOCKS.register(modBus)
		ArmorRegistry.ITEMS.register(modBus)

		BlockRegistry.BLOCKS.register(modBus)
		BlockRegistry.ITEMS.register(modBus)
		BlockRegistry.BLOCK_STATE_PROVIDER.register(modBus)

		ItemRegistry.ITEMS.register(modBus)

		WorldGenFeatures.CONFG_REG.register(modBus)
		WorldGenFeatures.PLACED_FEAT_REG.register(modBus)
		ProgressionLootGenerator.GLM.register(modBus)
	}

	/**
	 * Found through the class's EventBusSubscriber annotation on the MOD bus, so it runs only when
	 * a GatherDataEvent is posted.
	 */
	@SubscribeEvent
	@JvmStatic
	fun runData(event: GatherDataEvent) {
		// The loot generator is added together with the event's includeServer() flag.
		event.generator.m_236039_(event.includeServer(), ProgressionLootGenerator(event.generator, Progression.MOD_ID))
	}

}
