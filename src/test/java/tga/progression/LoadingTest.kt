/*
 * Checks that starting the mod on a fresh server puts its content into the Forge registries and
 * sets up its two creative tab icons, its key mapping, the flower render layers and its player and
 * world capabilities. HostTest deletes the config file before loading it, so the second test reads
 * a file written from the defaults rather than a user's edits.
 */
package tga.progression

import java.nio.file.Files
import net.minecraft.client.renderer.ItemBlockRenderTypes
import net.minecraft.client.renderer.RenderType
import net.minecraft.resources.ResourceLocation
import net.minecraftforge.registries.ForgeRegistries
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import tga.example.Host
import tga.progression.client.ModKeyBindings
import tga.progression.common.capability.CapabilityRegistry
import tga.progression.setup.BlockRegistry
import tga.progression.setup.ItemRegistry

class LoadingTest : HostTest() {
    @Test
    fun `the mod registers its content, tabs, key mapping, render layers and capabilities`() {
        val items = listOf("orb_mars", "orb_mercury", "orb_jupiter", "orb_venus", "yama_grass", "gingo_bean", "power_bread",
            "lucky_leaf", "darkwood_rod", "compendium_venus", "wise_eye_green", "flower_mars", "flower_venus", "mud")
        // The id is also the assertion message, so a failure names the missing entry.
        items.forEach { assertTrue(ForgeRegistries.ITEMS.containsKey(ResourceLocation(Progression.MOD_ID, it)), it) }
        listOf("flower_mars", "flower_mercury", "flower_jupiter", "flower_venus", "mud")
            .forEach { assertTrue(ForgeRegistries.BLOCKS.containsKey(ResourceLocation(Progression.MOD_ID, it)), it) }
        assertTrue(ForgeRegistries.BLOCK_STATE_PROVIDER_TYPES.containsKey(ResourceLocation(Progression.MOD_ID, "prog_stateprovider")))
        assertTrue(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get().containsKey(ResourceLocation(Progression.MOD_ID, "progression_loot")))
        assertEquals(ItemRegistry.MARS_ORB.get(), Progression.defaultItemGroup.iconItem.item)
        assertEquals(ForgeRegistries.ITEMS.getValue(ResourceLocation("tgaprogression:wise_eye_green")), Progression.armoryGroup.iconItem.item)
        // Looks for this exact object in Host's key mappings; 66 equals KEY_B in the
        // InputConstants stub.
        assertTrue(Host.keyMappings.keyMappings.any { it === ModKeyBindings.OPEN_CHAR_INFO && it.key.m_84873_() == 66 })
        listOf(BlockRegistry.MARS_FLOWER_BLOCK, BlockRegistry.JUPITER_FLOWER_BLOCK, BlockRegistry.MERCURY_FLOWER_BLOCK, BlockRegistry.VENUS_FLOWER_BLOCK)
            .forEach { assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.TYPE_BY_BLOCK[it.get()]) }
        // Both capability lookups must give present optionals, one for the host player and one for
        // the overworld.
        assertTrue(CapabilityRegistry.getAdept(Host.player).isPresent)
        assertTrue(CapabilityRegistry.getCustomWorld(Host.server.overworld()).isPresent)
    }

    @Test
    fun `the config file is written with every setting, its section, comment and default`() {
        val text = Files.readString(modConfig.fullPath)
        listOf("[general]", "[mob]", "[attribute_food]", "[player]", "[block]", "#Set max level (doesn't reset player levels)",
            "maxLevel = 100", "criticalChancePerPrecision = 0.75", "rodGeneralDropChance = 0.5", "disableBucketsInOcean = false")
            .forEach { assertTrue(text.contains(it), it) }
        // The multiline pattern matches only lines that begin with a word followed by ' = ', so
        // section headers and '#' comments are not counted, and 34 is the number of settings.
        assertEquals(34, Regex("(?m)^\\s*\\w+ = ").findAll(text).count())
    }
}
