/*
 * Forge bus event carrying a player, an attribute type and an integer value.
 */
package tga.progression.common.capability.adept.attribute

import net.minecraft.world.entity.player.Player
import net.minecraftforge.eventbus.api.Event

class AttributeValueUpdateEvent(
        val player: Player,
        val type: AttributeType,
        val value: Int
) : Event()
