/*
 * Finds an online player by UUID; null when no current server or no such player.
 */
package tga.core.util

import java.util.UUID
import net.minecraft.server.level.ServerPlayer
import net.minecraftforge.server.ServerLifecycleHooks

object CoreServerUtils {
    fun getPlayer(uuid: UUID): ServerPlayer? = ServerLifecycleHooks.getCurrentServer()?.playerList?.getPlayer(uuid)
}
