/*
 * Mod entry point for tgaprogression. Constructing it stores the instance, hooks the lifecycle
 * handlers on the mod event bus and the server handlers on the Forge event bus, loads
 * ProgressionConfig, then registers itself and ModSetup on the mod bus. Common setup then
 * registers the network messages and prepares the config folder for BiomeConfig. The companion
 * holds the shared logger, the mod id and the two creative tabs.
 */
package tga.progression

import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.ItemStack
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.server.ServerAboutToStartEvent
import net.minecraftforge.event.server.ServerStartedEvent
import net.minecraftforge.event.server.ServerStartingEvent
import net.minecraftforge.event.server.ServerStoppingEvent
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext
import net.minecraftforge.fml.loading.FMLPaths

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

import tga.core.config.BiomeConfig
import tga.progression.common.network.ProgressionPacketHandler
import tga.progression.config.ProgressionConfig
import tga.progression.setup.ArmorRegistry
import tga.progression.setup.ItemRegistry
import tga.progression.setup.ModSetup

@Mod(Progression.MOD_ID)
class Progression {
    companion object {
        /**
         * Set in the constructor; reading it before the mod is constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: Progression
        @JvmStatic
        val logger: Logger = LogManager.getLogger()
        const val MOD_ID = "tgaprogression"

        /**
         * The override body runs only when the tab calls it, so MARS_ORB.get() is read then and
         * not when the companion initialises, after the registry object has been filled.
         */
        val defaultItemGroup: CreativeModeTab = object : CreativeModeTab(MOD_ID) {
            override fun m_6976_(): ItemStack = ItemStack(ItemRegistry.MARS_ORB.get().m_5456_())
        }

        /**
         * The tab id is the mod id plus "_armory", giving "tgaprogression_armory".
         */
        val armoryGroup: CreativeModeTab = object : CreativeModeTab("${MOD_ID}_armory") {
            override fun m_6976_(): ItemStack = ArmorRegistry.WISE_EYE_GREEN.get().m_5456_().m_7968_()
        }

    }

    init {
        INSTANCE = this
        val modBus = FMLJavaModLoadingContext.get().modEventBus
        modBus.addListener { event: FMLCommonSetupEvent -> commonSetup(event) }
        modBus.addListener { event: InterModEnqueueEvent -> imcEnqueue(event) }
        modBus.addListener { event: InterModProcessEvent -> imcProcess(event) }
        // Server lifecycle events come from the Forge event bus, not the mod bus, so these
        // listeners go on MinecraftForge.EVENT_BUS.
        MinecraftForge.EVENT_BUS.addListener { event: ServerAboutToStartEvent -> serverAboutToStart(event) }
        MinecraftForge.EVENT_BUS.addListener { event: ServerStartedEvent -> serverStarted(event) }
        MinecraftForge.EVENT_BUS.addListener { event: ServerStartingEvent -> serverStarting(event) }
        MinecraftForge.EVENT_BUS.addListener { event: ServerStoppingEvent -> serverStopping(event) }
        // Naming the ProgressionConfig object makes its initialiser run here, during mod
        // construction.
        val configobj = ProgressionConfig
        modBus.register(this)
        ModSetup.registerOnBus(modBus)
    }

    private fun commonSetup(event: FMLCommonSetupEvent) {
        ProgressionPacketHandler.registerMessages()
        // Resolves to <game dir>/config/tgaprogression. mkdirs creates any missing parents and
        // does nothing if the folder exists, so BiomeConfig.init always gets an existing
        // directory.
        val configDir = FMLPaths.GAMEDIR.get().resolve("config").resolve("tgaprogression").toFile()
        configDir.mkdirs()
        BiomeConfig.init(configDir)
    }

    private fun imcEnqueue(event: InterModEnqueueEvent) {
    }

    private fun imcProcess(event: InterModProcessEvent) {
    }

    private fun serverAboutToStart(event: ServerAboutToStartEvent) {

    }

    private fun serverStarting(event: ServerStartingEvent) {
    }

    private fun serverStarted(event: ServerStartedEvent) {
    }


    private fun serverStopping(event: ServerStoppingEvent) {
    }


}
