/*
 * Tests combat and levelling through Host lines: kills give experience, attack, shoot and hurt
 * exercise crits, arrows and dodges, and config changes adjust the factors. Points per level
 * follow 2 × level − 1, so level 3 gives 5 and level 4 gives 7.
 */
package tga.progression

import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.ai.attributes.Attributes
import net.minecraft.world.phys.EntityHitResult
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.entity.ProjectileImpactEvent
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import tga.example.Host
import tga.progression.common.capability.adept.attribute.AttributeType

class CombatTest : HostTest() {
    @Test
    fun `kills give XP once and level up with title, chat and sound`() {
        // The first skeleton kill gives 12 experience and reaches level 2.
        val out = run("kill skeleton")
        assertEquals(12, adept().experience)
        listOf("[title] Level 2", "[chat] Level 2", "[sound] minecraft:entity.player.levelup").forEach { assertTrue(out.contains(it), it) }
        run("kill skeleton")
        // A second kill adds another 12 and leaves 3 to the next level.
        assertEquals(24, adept().experience)
        assertEquals(2, clientAdept().level)
        assertEquals(3, clientAdept().getLeftExperience())
        run("/proglevel 4 Dev")
        assertEquals(4, adept().level)
    }

    @Test
    fun `levels are capped by maxLevel and a level drop resets the points`() {
        run("/proglevel 5 Dev", "key 66", "click strength")
        run("/proglevel 2 Dev")
        assertEquals(2, adept().level)
        // Dropping from 5 to 2 clears the strength point spent at level 5.
        assertEquals(0, adept().getAttributeValue(AttributeType.STRENGTH))
        config("maxLevel" to 10)
        // Host.start builds a new server and posts RegisterCommandsEvent again, so the command's
        // bound is read after the config change.
        Host.start()
        assertTrue(run("/proglevel 20 Dev").contains("[error] Integer must not be more than 10, found 20"))
        run("/proglevel 10 Dev", "kill skeleton")
        // At the cap a kill leaves experience at 1000.
        assertEquals(1000, adept().experience)
        config("maxLevel" to 5000)
        // A maxLevel of 5000 reads back as 100.
        assertEquals(100, tga.progression.config.ProgressionConfig.MAX_LEVEL.get())
    }

    @Test
    fun `precision gives critical hits and stronger arrows`() {
        config("criticalChancePerPrecision" to 25.0)
        run("/proglevel 3 Dev", "attack skeleton")
        // Without precision, no hit reports a critical.
        assertFalse(run("/logdamage", "attack skeleton").contains("Critical"))
        // Mars plus two precision points: the attack crits for 3, and the shot arrow gets base
        // damage 4.8 and the crit flag.
        val out = run("use compendium_mars", "key 66", "click precision", "click precision", "attack skeleton", "shoot skeleton")
        assertTrue(out.contains("[chat] Critical hit!"))
        assertTrue(out.contains("[chat] You dealt 3 damage to Skeleton"))
        assertTrue(out.contains("[damage] Skeleton takes 3.0 (critical)"))
        assertTrue(out.contains("[arrow] base damage 4.8"), out)
        assertTrue(out.contains("critical true"))
        // a piercing arrow hits two skeletons
        val arrow = EntityType.ARROW.create(Host.player.level)!!.also { it.setOwner(Host.player) }
        // The same arrow hits two fresh skeletons, and its base damage must not be raised twice.
        repeat(2) { MinecraftForge.EVENT_BUS.post(ProjectileImpactEvent(arrow, EntityHitResult(EntityType.SKELETON.create(Host.player.level)!!))) }
        assertEquals(4.8, arrow.baseDamage, 1e-9)
    }

    @Test
    fun `dexterity dodges mob attacks`() {
        config("dodgeChancePerDexterity" to 10.0)
        // Without dexterity a skeleton hit lands for 2.0.
        assertTrue(run("hurt skeleton").contains("[damage] Dev takes 2.0"))
        // Level 3 gives 5 points, all spent on dexterity, so the next hit is dodged and cancelled.
        val out = run("/proglevel 3 Dev", "use compendium_jupiter", "key 66", *Array(5) { "click dexterity" }, "hurt skeleton")
        assertTrue(out.contains("[chat] You dodged the attack"))
        assertTrue(out.contains("[damage] cancelled"))
    }

    @Test
    fun `attributes change the player's Minecraft attributes by the config factors`() {
        run("/proglevel 4 Dev", "key 66", "click strength", "click precision", "click dexterity", "click toughness", "click vitality")
        // LUCK has no button, so it is set directly.
        adept().setAttributeValue(AttributeType.LUCK, 2, true)
        val p = Host.player
        // One point each in strength, precision, dexterity, toughness and vitality, with the
        // config factors, give these values.
        assertEquals(1.25, p.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9)
        assertEquals(4.1, p.getAttributeValue(Attributes.ATTACK_SPEED), 1e-9)
        assertEquals(0.102, p.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9)
        assertEquals(0.25, p.getAttributeValue(Attributes.ARMOR), 1e-9)
        assertEquals(20.25, p.getAttributeValue(Attributes.MAX_HEALTH), 1e-9)
        assertEquals(2.0, p.getAttributeValue(Attributes.LUCK), 1e-9)
    }

    @Test
    fun `strength makes breaking faster`() {
        // BreakSpeed starts at 1.0, so 1.4 after two strength points is the strength bonus alone.
        assertTrue(run("break dirt 0 63 0").contains("[break speed] 1.0"))
        assertTrue(run("/proglevel 2 Dev", "key 66", "click strength", "click strength", "break dirt 0 63 0").contains("[break speed] 1.4"))
    }
}
