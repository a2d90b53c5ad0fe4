/*
 * Tests character data through the Host line format: slash commands, key 66 to open the character
 * screen, click for its plus buttons, eat and use for items, rejoin and respawn. Each checks
 * printed lines and the values from adept() and clientAdept(). The expected unused points fit 2 ×
 * level − 1: 1 at level 1, 3 at level 2, 5 at level 3, 9 at level 5.
 */
package tga.progression

import net.minecraft.client.Minecraft
import net.minecraft.world.entity.ai.attributes.Attributes
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import tga.example.Host
import tga.progression.client.gui.AddAttributeButton
import tga.progression.common.capability.adept.ElementType
import tga.progression.common.capability.adept.attribute.AttributeType
import tga.progression.common.network.PacketAddAttribute
import tga.progression.common.network.ProgressionPacketHandler

class CharacterTest : HostTest() {
    @Test
    fun `B opens the character screen with the player's values`() {
        // The command names the player by the profile name Dev; screen returns what rendering
        // printed.
        val screen = run("/proglevel 3 Dev", "key 66", "screen")
        listOf("Traveler at", ", East Angaran at", "[draw] 3 at", "[draw] 27 at", "[draw] 37 at", "[draw] 5 at",
            "portraits/hsu.png", "element_unaware.png").forEach { assertTrue(screen.contains(it), it) }
        // No texture on the screen may fail to load.
        assertFalse(screen.contains("[texture missing]"))
        val buttons = Minecraft.getInstance().screen!!.children().filterIsInstance<AddAttributeButton>()
        // Six buttons, matching the attribute list without LUCK that Host.click indexes into.
        assertEquals(6, buttons.size)
        run("key 66")
        // A second key 66 with the screen open must leave the same buttons in place.
        assertEquals(buttons, Minecraft.getInstance().screen!!.children().filterIsInstance<AddAttributeButton>())
    }

    @Test
    fun `plus spends a point on the server and updates attack damage`() {
        // Level 3 gives 5 points, so two strength clicks leave 3 unused and raise attack damage to
        // 1.5.
        run("/proglevel 3 Dev", "key 66", "click strength", "click strength")
        assertEquals(2, adept().getAttributeValue(AttributeType.STRENGTH))
        assertEquals(3, adept().unusedAP)
        assertEquals(1.5, Host.player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9)
        // key 256 closes the screen first so key 66 opens it again and redraws the new value.
        assertTrue(run("key 256", "key 66", "screen").contains("[draw] 3 at 204"))
        // LUCK has no button, so Host.click prints its no button message.
        assertTrue(run("click luck").contains("no \"+\" button"))
    }

    @Test
    fun `a point sent without unused points changes nothing`() {
        // Level 2 gives 3 points, all spent on dexterity here.
        run("/proglevel 2 Dev", "key 66", "click dexterity", "click dexterity", "click dexterity")
        assertEquals(0, adept().unusedAP)
        // A packet sent with no unused points must leave dexterity at 3.
        ProgressionPacketHandler.sendToServer(PacketAddAttribute(AttributeType.DEXTERITY))
        assertEquals(3, adept().getAttributeValue(AttributeType.DEXTERITY))
    }

    @Test
    fun `attribute foods raise food attributes up to their maximum`() {
        // Two breads and one yama_grass: strength food value 2, the single level 1 point unspent,
        // and no food value on any other attribute.
        run("eat power_bread", "eat power_bread", "eat yama_grass")
        assertEquals(2, adept().getFoodAttributeValue(AttributeType.STRENGTH))
        assertEquals(1, adept().unusedAP)
        assertEquals(2, clientAdept().getTotalAttributeValue(AttributeType.STRENGTH))
        assertEquals(0, AttributeType.values().filter { it != AttributeType.STRENGTH }.sumOf { adept().getFoodAttributeValue(it) })
        // Lowering the cap to 1 keeps the value 2 already earned, but after a reset two breads
        // stop at 1.
        config("maxFoodStrength" to 1)
        run("eat power_bread")
        assertEquals(2, adept().getFoodAttributeValue(AttributeType.STRENGTH))
        adept().resetAttributes()
        run("eat power_bread", "eat power_bread")
        assertEquals(1, adept().getFoodAttributeValue(AttributeType.STRENGTH))
    }

    @Test
    fun `a compendium sets the element once and is used up`() {
        // The first compendium sets the element, prints a chat line and is used up.
        val out = run("use compendium_mars")
        assertTrue(out.contains("[chat] Your element has changed"))
        assertTrue(out.contains("[hand] empty"))
        assertEquals(ElementType.MARS, clientAdept().elementType)
        assertTrue(run("key 66", "screen").contains("[draw] 4 at 71,25"))
        // A second use changes nothing and the stack stays in hand.
        val again = run("use compendium_mars")
        assertFalse(again.contains("[chat]"))
        assertTrue(again.contains("[hand] tgaprogression:compendium_mars"))
        // The same skeleton hit drops from 2.0 to 1.5 after using compendium_mercury.
        assertTrue(run("attack skeleton").contains("[damage] Skeleton takes 2.0"))
        assertTrue(run("use compendium_mercury", "attack skeleton").contains("[damage] Skeleton takes 1.5"))
    }

    @Test
    fun `commands and their errors`() {
        assertTrue(run("/proglevel 5 Dev").contains("[chat] Your level was set to 5"))
        assertEquals(5, adept().level)
        // Brigadier rejects 0 before the command runs; an unknown name errors too, and the level
        // stays 5.
        assertTrue(run("/proglevel 0 Dev").contains("[error] Integer must not be less than 1, found 0"))
        assertTrue(run("/proglevel 6 Nobody").contains("[error] That player does not exist"))
        assertEquals(5, adept().level)
        run("key 66", "click vitality")
        assertTrue(run("/resetattributes").contains("[chat] Your attributes have been reset"))
        // Resetting at level 5 returns all 9 points, including the one spent on vitality.
        assertEquals(9, adept().unusedAP)
        assertTrue(run("/portrait kraden").contains("[chat] Portrait set"))
        assertTrue(run("key 256", "key 66", "screen").contains("portraits/kraden.png"))
        assertTrue(run("/portrait nobody").contains("[chat] Portrait not found"))
        assertTrue(run("/worldrank").contains("[chat] World rank: Calm"))
        assertTrue(run("/worldrank up").contains("[chat] World rank changed to Low Danger"))
        // Two downs from Low Danger both end on Calm, so the second stays at Calm.
        run("/worldrank down")
        assertTrue(run("/worldrank down").contains("[chat] World rank changed to Calm"))
        // Each /logdamage flips the flag.
        assertTrue(run("/logdamage").contains("[chat] Damage log: true"))
        assertTrue(run("/logdamage").contains("[chat] Damage log: false"))
    }

    @Test
    fun `character data is saved, survives death and reaches the client`() {
        assertEquals(adept().raceId, clientAdept().raceId)
        // rejoin runs after every change, so all values below must come through a save and reload
        // by Host.start.
        run("/proglevel 4 Dev", "key 66", "click vitality", "click vitality", "use compendium_venus", "/portrait tavi", "/logdamage", "/worldrank up", "eat hearty_apple", "rejoin")
        listOf(adept(), clientAdept()).forEach {
            // 64 is the experience stored for level 4.
            assertEquals(64, it.experience)
            assertEquals(2, it.getAttributeValue(AttributeType.VITALITY))
            // Total vitality 5 against 2 spent points and 1 from food.
            assertEquals(5, it.getTotalAttributeValue(AttributeType.VITALITY))
            assertEquals(ElementType.VENUS, it.elementType)
            assertEquals("tavi", it.portraitId)
        }
        assertTrue(adept().logDamageChat)
        assertTrue(run("/worldrank").contains("Low Danger"))
        // respawn posts Clone with a death, and the same values must reach the new player on both
        // sides.
        run("respawn")
        assertTrue(adept().logDamageChat)
        listOf(adept(), clientAdept()).forEach {
            assertEquals(64, it.experience)
            assertEquals(2, it.getAttributeValue(AttributeType.VITALITY))
            assertEquals(1, it.getFoodAttributeValue(AttributeType.VITALITY))
            assertEquals(ElementType.VENUS, it.elementType)
            assertEquals("tavi", it.portraitId)
        }
    }
}
