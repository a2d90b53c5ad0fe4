/*
 * Appends an extra pool to selected vanilla loot tables as they load. onLootTableLoad strips the
 * minecraft: namespace and checks the remaining path against lootTableLocations. On a match it
 * adds a pool whose single entry points to the mod's own table under inject/ with the same path.
 */
package tga.progression.common.lootgen

import kotlin.jvm.JvmStatic
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.level.storage.loot.LootPool
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer
import net.minecraft.world.level.storage.loot.entries.LootTableReference
import net.minecraftforge.event.LootTableLoadEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

@Mod.EventBusSubscriber(modid = "tgaprogression", bus = Mod.EventBusSubscriber.Bus.FORGE)
object LootInjectTables {
    private val logger: Logger = LogManager.getLogger()
    /**
     * These are paths without a namespace, and only tables in the minecraft namespace are checked
     * against them.
     */
    private val lootTableLocations: List<String> = listOf("chests/shipwreck_treasure")

    // Adds the mod's inject pool to the listed vanilla loot tables
    @SubscribeEvent
    @JvmStatic
    fun onLootTableLoad(event: LootTableLoadEvent) {
        val prefix = "minecraft:"
        val name = event.name.toString()
        if (name.startsWith(prefix)) {
            // startsWith has already passed, so indexOf returns 0, and
            // minecraft:chests/shipwreck_treasure becomes chests/shipwreck_treasure.
            val location = name.substring(name.indexOf(prefix) + prefix.length)
            if (lootTableLocations.contains(location)) {
                event.table.addPool(getInjectPool(location))
            }
        }
    }

    private fun getInjectPool(entryName: String): LootPool {
        return LootPool.m_79043_()
            .m_79076_(getInjectEntry(entryName))
            .name("prog_inject")
            .m_79082_()
    }

    private fun getInjectEntry(name: String): LootPoolEntryContainer.Builder<*> {
        // For example, chests/shipwreck_treasure maps to
        // tgaprogression:inject/chests/shipwreck_treasure.
        val table = ResourceLocation("tgaprogression", "inject/$name")
        return LootTableReference.m_79776_(table).m_79707_(1)
    }
}
