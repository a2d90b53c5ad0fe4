package tga.progression.common.network

import java.util.function.Supplier

import net.minecraft.network.FriendlyByteBuf
import net.minecraftforge.network.NetworkEvent

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

import tga.progression.common.capability.CapabilityRegistry
import tga.progression.common.capability.adept.attribute.AttributeType

/**
 * Network packet sent from the client to the server to increase the value
 * of an attribute
 * @constructor Create a new addAttribute message: client --> server
 * @param attributeType the type of the attribute to be increased
 */
class PacketAddAttribute() {
    companion object {
        internal val logger: Logger = LogManager.getLogger()
    }

    /**
     * May be null after fromBytes. handle ignores a null type, and toBytes sends an empty id in
     * its place.
     */
    var attributeType: AttributeType? = null

    constructor(buf: FriendlyByteBuf) : this() {
        fromBytes(buf)
    }

    constructor(attributeType: AttributeType) : this() {
        this.attributeType = attributeType
    }

    fun fromBytes(buf: FriendlyByteBuf) {
        val s = buf.m_130277_()
        attributeType = AttributeType.fromString(s)
    }

    fun toBytes(buf: FriendlyByteBuf) {
        val idString = if (attributeType != null) {
            attributeType!!.id
        } else {
            ""
        }
        buf.m_130070_(idString)
    }

    fun handle(ctx: Supplier<NetworkEvent.Context>) {
        val context = ctx.get()
        logger.debug("Handling PacketAddAttribute from ${context.sender}")
        // The player is changed inside enqueueWork so it runs on the main server thread, not the
        // network thread. A packet with no sender is dropped.
        context.enqueueWork {
            val serverPlayer = context.sender
            if (serverPlayer != null) {
                val exp = CapabilityRegistry.getAdept(serverPlayer)
                exp.ifPresent { exp ->
                    if (attributeType != null) {
                        //check if the player can really level up the attribute
                        if (exp.unusedAP > 0) {
                            logger.debug("Updating attributeValue for ${context.sender}")
                            // The client is not trusted here: each packet adds one point, and only
                            // while unusedAP is still positive.
                            exp.addAttributeValue(attributeType!!, 1, true)
                        } else {
                            logger.warn("${context.sender} send an invalid PacketAddAttribute. No unused AP are available")
                        }
                    }
                }
            }
        }
        ctx.get().packetHandled = true
    }
}
