/*
 * Holds the two Forge capabilities of the mod, the per-player IAdept and the per-ServerLevel
 * ICustomWorld, together with the handlers that register, attach, copy and resync them. The
 * getters turn a null holder or a missing capability into an empty LazyOptional so callers can
 * chain ifPresent. Attachment is routed to the attacher objects only for Player entities and
 * ServerLevel worlds. On clone the old adept state is copied into the new player, and on login and
 * respawn sync repairs negative AP, refreshes vanilla attributes, posts AdeptSyncEvent and sends a
 * PacketUpdateExperience.
 */
package tga.progression.common.capability

import net.minecraft.core.Direction
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.Level
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.capabilities.CapabilityManager
import net.minecraftforge.common.capabilities.CapabilityToken
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent
import net.minecraftforge.common.util.LazyOptional
import net.minecraftforge.event.AttachCapabilitiesEvent
import net.minecraftforge.event.entity.player.PlayerEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod
import org.apache.logging.log4j.LogManager
import tga.progression.common.capability.adept.AdeptCapabilityAttacher
import tga.progression.common.capability.adept.AdeptSyncEvent
import tga.progression.common.capability.adept.IAdept
import tga.progression.common.capability.adept.attribute.AttributeType
import tga.progression.common.capability.world.CustomWorldCapabilityAttacher
import tga.progression.common.capability.world.ICustomWorld
import tga.progression.common.network.PacketUpdateExperience
import tga.progression.common.network.ProgressionPacketHandler
import kotlin.jvm.JvmStatic

object CapabilityRegistry {

    /**
     * The anonymous CapabilityToken subclass keeps the generic type, so CapabilityManager.get can
     * key the capability by the interface.
     */
    val CUSTOM_WORLD: Capability<ICustomWorld> =
        CapabilityManager.get(object : CapabilityToken<ICustomWorld>() {})

    val ADEPT: Capability<IAdept> =
        CapabilityManager.get(object : CapabilityToken<IAdept>() {})

    val DEFAULT_FACING: Direction? =
        null

    /**
     * A null entity gives an empty optional, and since only players get the adept attached, mobs
     * give an empty one as well.
     */
    fun getAdept(entity: LivingEntity?): LazyOptional<IAdept> {
        return entity?.getCapability(ADEPT) ?: LazyOptional.empty()
    }

    fun getCustomWorld(world: ServerLevel?): LazyOptional<ICustomWorld> {
        return world?.getCapability(CUSTOM_WORLD) ?: LazyOptional.empty()
    }

    @Mod.EventBusSubscriber(modid = "tgaprogression")
    object EventHandler {
        private val logger = LogManager.getLogger()

        @SubscribeEvent
        @JvmStatic
        fun attachCapabilitiesEntity(event: AttachCapabilitiesEvent<Entity>) {
            // Only Player entities receive the adept, which is why adept lookups on other living
            // entities come back empty.
            if (event.`object` is Player) {
                AdeptCapabilityAttacher.attach(event)
            }
        }

        @SubscribeEvent
        @JvmStatic
        fun attachCapabilitiesWorld(event: AttachCapabilitiesEvent<Level>) {
            // Client-side levels get no custom world capability, matching getCustomWorld, which
            // accepts only ServerLevel.
            if (event.`object` is ServerLevel) {
                CustomWorldCapabilityAttacher.attach(event)
            }
        }

        @SubscribeEvent
        @JvmStatic
        fun registerCapabilities(event: RegisterCapabilitiesEvent) {
            event.register(IAdept::class.java)
            event.register(ICustomWorld::class.java)
        }

        @SubscribeEvent
        @JvmStatic
        fun playerLoggedIn(event: PlayerEvent.PlayerLoggedInEvent) {
            if (!event.entity.f_19853_.f_46443_) {
                sync(event.entity as ServerPlayer)
            }
        }

        @SubscribeEvent
        @JvmStatic
        fun playerClone(event: PlayerEvent.Clone) {
            // The old player's capabilities are only readable while it is revived
            val oldPlayer = event.original
            oldPlayer.reviveCaps()

            getAdept(oldPlayer).ifPresent { oldExp ->
                getAdept(event.entity).ifPresent { newExp ->
                    newExp.setExperience(oldExp.experience)
                    // Experience and element type go through setters while raceId, portraitId and
                    // logDamageChat are assigned directly.
                    newExp.setElementType(oldExp.elementType)
                    newExp.raceId = oldExp.raceId
                    newExp.portraitId = oldExp.portraitId
                    newExp.logDamageChat = oldExp.logDamageChat

                    // Every AttributeType copies both its base and food value, so a new enum
                    // constant is carried over with no change here.
                    AttributeType.values().forEach { attributeType ->
                        newExp.setAttributeValue(attributeType, oldExp.getAttributeValue(attributeType))
                        newExp.setFoodAttributeValue(attributeType, oldExp.getFoodAttributeValue(attributeType))
                    }
                }
            }

            // Must follow the copy: it reverses reviveCaps so the discarded player's optionals
            // become empty again.
            oldPlayer.invalidateCaps()
        }

        @SubscribeEvent
        @JvmStatic
        fun playerRespawn(event: PlayerEvent.PlayerRespawnEvent) {
            // Respawn checks the entity type instead of the side flag used on login before
            // casting.
            if (event.entity is ServerPlayer) {
                sync(event.entity as ServerPlayer)
            }
        }

        private fun sync(player: ServerPlayer) {
            getAdept(player).ifPresent { adept ->
                if (adept.unusedAP < 0) {
                    adept.resetAttributes()
                }

                adept.updateMcAttributes()

                // The sync event is posted before the packet is sent, so listeners see the adept
                // in the same state that is then sent to the client.
                MinecraftForge.EVENT_BUS.post(AdeptSyncEvent(player, adept))
                ProgressionPacketHandler.sendToPlayer(player, PacketUpdateExperience(adept))
            }
        }
    }
}
