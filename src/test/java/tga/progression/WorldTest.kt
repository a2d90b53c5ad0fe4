/*
 * Drives the host with text commands and checks the mod's world rules from their printed output:
 * dimension ranks, mob levels and kill experience, skeleton and creeper damage, water rules
 * switched by the config, leaf rod drops and where element flowers may stand. run returns the
 * output of all its lines joined together. World state such as rank, player level, time, weather,
 * biome and dimension carries over between calls within one test.
 */
package tga.progression

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import tga.example.Host

class WorldTest : HostTest() {
    @Test
    fun `each dimension has its rank and rank foods change it`() {
        assertTrue(run("/worldrank").contains("World rank: Calm"))
        assertTrue(run("dim nether", "/worldrank").contains("World rank: Low Danger"))
        assertTrue(run("dim end", "/worldrank").contains("World rank: Dangerous"))
        assertTrue(run("dim overworld", "eat yama_grass", "/worldrank").contains("World rank: Low Danger"))
        // Eating gingo_bean turns Low Danger back to Calm, and a second one must leave the rank at
        // Calm, so it goes no lower there.
        assertTrue(run("eat gingo_bean", "/worldrank").contains("World rank: Calm"))
        assertTrue(run("eat gingo_bean", "/worldrank").contains("World rank: Calm"))
        assertTrue(run("/worldrank up", "/worldrank up", "/worldrank up", "/worldrank up", "eat yama_grass", "/worldrank").contains("World rank: Vicious"))
    }

    @Test
    fun `mobs get levels from rank, place, time and weather`() {
        assertTrue(run("spawn skeleton 0 64 0").contains("[spawn] [2] Skeleton: max health 24.0, attack damage 2.2"))
        run("kill skeleton")
        assertEquals(18, adept().experience)
        // Night, thunder and a spawn at x 8000 and y 20 together raise the skeleton's level from 2
        // to 40.
        assertTrue(run("time night", "weather thunder", "spawn skeleton 8000 20 0").contains("[spawn] [40] Skeleton: max health 100.0, attack damage 6.0"))
        run("kill skeleton")
        // Experience adds up on the adept: 18 from the level-2 kill plus 336 from the level-40
        // one.
        assertEquals(18 + 336, adept().experience)
        run("weather clear", "time day", "dim nether")
        assertTrue(run("spawn skeleton 0 96 0").contains("[spawn] [8] Skeleton"))
        assertTrue(run("rejoin", "dim nether", "spawn skeleton 0 96 0").contains("[spawn] [8] Skeleton"))
    }

    @Test
    fun `levelled skeletons and creepers hurt more`() {
        // Before any spawn in this test, both hits print 2.0 on consecutive lines; after a spawn,
        // the same hits must be larger.
        assertTrue(run("hurt skeleton", "hurt creeper").contains("[damage] Dev takes 2.0\n[damage] Dev takes 2.0"))
        assertTrue(run("spawn skeleton 0 64 0", "hurt skeleton").contains("[damage] Dev takes 2.376"))
        assertTrue(run("spawn creeper 0 64 0", "hurt creeper").contains("[damage] Dev takes 2.464"))
    }

    @Test
    fun `water rules follow the config`() {
        assertFalse(run("biome ocean", "bucket 0 63 0").contains("cancelled"))
        assertTrue(run("flow 0 63 0").contains("allowed"))
        config("disableBucketsInOcean" to true, "bucketSpawnMud" to true)
        // The biome is still ocean from the first line, so only the config reload changes the
        // result.
        assertTrue(run("bucket 0 63 0").contains("[bucket] cancelled"))
        assertTrue(run("biome swamp", "bucket 0 63 0").contains("[bucket] cancelled"))
        // In plains with water placed, the bucket fills instead of being cancelled, and mud must
        // appear one block up, at y 64.
        val out = run("biome plains", "set water 0 63 0", "bucket 0 63 0")
        assertTrue(out.contains("[block] 0 64 0 tgaprogression:mud"))
        assertTrue(out.contains("[bucket] filled"))
        assertTrue(run("flow 0 63 0").contains("denied"))
    }

    @Test
    fun `leaves drop rods from the harvest level on, without silk touch`() {
        config("rodGeneralDropChance" to 100.0)
        assertFalse(run("/proglevel 14 Dev", "break birch_leaves 0 70 0").contains("[drop]"))
        // Splitting on the drop line and subtracting one counts how often it appears, so level 15
        // must give exactly one lightwood rod where level 14 gave none.
        assertEquals(1, run("/proglevel 15 Dev", "break birch_leaves 0 70 0").split("[drop] tgaprogression:lightwood_rod").size - 1)
        assertFalse(run("break birch_leaves 0 70 0 silk").contains("[drop]"))
        assertFalse(run("break dark_oak_leaves 0 71 0").contains("[drop]"))
        assertTrue(run("/proglevel 30 Dev", "break spruce_leaves 0 71 0").contains("[drop] tgaprogression:redwood_rod"))
        assertTrue(run("/proglevel 45 Dev", "break dark_oak_leaves 0 71 0").contains("[drop] tgaprogression:darkwood_rod"))
        config("rodGeneralDropChance" to 0.0)
        assertFalse(run("break dark_oak_leaves 0 71 0").contains("[drop]"))
    }

    @Test
    fun `element flowers stay only on dirt, grass and sand and don't grow with bone meal`() {
        assertTrue(run("set flower_mars 9 64 9").contains("refused"))
        assertTrue(run("set stone 9 63 9", "set flower_mars 9 64 9").contains("refused"))
        for (ground in listOf("dirt", "grass_block", "sand", "red_sand")) {
            assertTrue(run("set $ground 0 63 0", "set flower_venus 0 64 0").contains("flower_venus placed"), ground)
        }
        val flower = tga.progression.setup.BlockRegistry.VENUS_FLOWER_BLOCK.get() as tga.progression.common.blocks.ElementFlowerBlock
        val pos = net.minecraft.core.BlockPos(0, 64, 0)
        assertFalse(flower.isValidBonemealTarget(Host.player.level, pos, flower.defaultBlockState(), false))
    }
}
