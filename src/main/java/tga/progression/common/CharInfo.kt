/*
 * Returns a player's display name as their name's plain string.
 */
package tga.progression.common

import net.minecraft.world.entity.player.Player

object CharInfo {
    fun getDisplayName(player: Player): String {
        return player.name.string
    }
}
