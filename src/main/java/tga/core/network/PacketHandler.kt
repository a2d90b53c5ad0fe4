/*
 * Base for network handlers: a subclass supplies the channel and registers its messages, and both
 * send methods do nothing while channel is null.
 */
package tga.core.network

import net.minecraft.server.level.ServerPlayer
import net.minecraftforge.network.PacketDistributor
import net.minecraftforge.network.simple.SimpleChannel

abstract class PacketHandler {
    abstract var channel: SimpleChannel?

    abstract fun registerMessages()

    fun sendToPlayer(player: ServerPlayer, msg: Any) {
        channel?.send(PacketDistributor.PLAYER.with { player }, msg)
    }

    fun sendToServer(msg: Any) {
        channel?.sendToServer(msg)
    }
}
