/*
 * Reads and writes ints in an entity's persistent data under a DirtyEntityData id, where a missing
 * key reads as 0, and sends players system messages.
 */
package tga.core.extensions

import net.minecraft.network.chat.Component
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.player.Player

fun Entity.nbtGetInt(data: DirtyEntityData): Int = persistentData.getInt(data.id)

fun Entity.nbtSetInt(data: DirtyEntityData, value: Int) {
    persistentData.putInt(data.id, value)
}

fun Player.sendTgaMessage(component: Component) {
    sendSystemMessage(component)
}
