/*
 * Checks the mod's loot through Host. Rolled chest tables must show one of seven mod foods for
 * shipwreck treasure and dungeons and no loot line for the weaponsmith, and a data-generation run
 * must reproduce the loot modifier files kept under src/generated/resources.
 */
package tga.progression

import java.nio.file.Files
import java.nio.file.Paths
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import tga.example.Host

class LootTest : HostTest() {
    private val foods = Regex("\\[loot] tgaprogression:(power_bread|sharp_rock|speedy_egg|tough_nut|hearty_apple|psynergetic_shroom|lucky_leaf) x1")

    @Test
    fun `chests get the inject pool and the global loot modifier`() {
        assertTrue(foods.containsMatchIn(run("chest chests/shipwreck_treasure")))
        // The 100 dungeon rolls are joined into one string, so one food among them is enough,
        // while none of the 100 weaponsmith rolls may print '[loot]'.
        assertTrue(foods.containsMatchIn(run(*Array(100) { "chest chests/simple_dungeon" })))
        assertFalse(run(*Array(100) { "chest chests/village/village_weaponsmith" }).contains("[loot]"))
    }

    @Test
    fun `the data run writes the global loot modifier files that are shipped`() {
        val out = Paths.get("target/test-data")
        Host.runData(out)
        for (file in listOf("data/forge/loot_modifiers/global_loot_modifiers.json", "data/tgaprogression/loot_modifiers/progression_loot.json")) {
            assertEquals(Files.readString(Paths.get("src/generated/resources", file)), Files.readString(out.resolve(file)), file)
        }
        val modifier = Files.readString(out.resolve("data/tgaprogression/loot_modifiers/progression_loot.json"))
        assertEquals(15, Regex("forge:loot_table_id").findAll(modifier).count())
        assertTrue(modifier.contains("\"type\": \"tgaprogression:progression_loot\""))
    }
}
