/*
 * Creates the mod's network channel and registers its two packet types, giving each one a numeric
 * id in registration order. PacketUpdateExperience is limited to play-to-client and
 * PacketAddAttribute to play-to-server. registerMessages must run before channel is used, because
 * channel stays null until then.
 */
package tga.progression.common.network

import java.util.Optional

import net.minecraft.resources.ResourceLocation
import net.minecraftforge.network.NetworkDirection
import net.minecraftforge.network.NetworkRegistry
import net.minecraftforge.network.simple.SimpleChannel

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

import tga.core.network.PacketHandler

object ProgressionPacketHandler : PacketHandler() {

    internal val logger: Logger = LogManager.getLogger()

    /**
     * nextID returns the current value and then increments it, so PacketUpdateExperience gets 0
     * and PacketAddAttribute gets 1. Both sides must register in this same order for the ids to
     * match.
     */
    private var ID = 0
    private fun nextID() = ID++

    override var channel: SimpleChannel? = null

    override fun registerMessages(){

        // The protocol version is always "1.0", and both version checks accept any value, so a
        // version difference never refuses a connection.
        channel = NetworkRegistry.newSimpleChannel(
            ResourceLocation("tgaprogression", "network"),
            { "1.0" },
            { true },
            { true }
        )
        channel!!.registerMessage(
            nextID(),
            PacketUpdateExperience::class.java,
            PacketUpdateExperience::toBytes,
            ::PacketUpdateExperience,
            PacketUpdateExperience::handle,
            Optional.of(NetworkDirection.PLAY_TO_CLIENT)
        )
        channel!!.registerMessage(
            nextID(),
            PacketAddAttribute::class.java,
            PacketAddAttribute::toBytes,
            ::PacketAddAttribute,
            PacketAddAttribute::handle,
            Optional.of(NetworkDirection.PLAY_TO_SERVER)
        )
    }

}
