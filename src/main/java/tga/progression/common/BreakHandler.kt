/*
 * Raises a player's block-breaking speed in proportion to their total strength attribute, scaled
 * by a config value.
 */
package tga.progression.common

import kotlin.jvm.JvmStatic
import net.minecraftforge.event.entity.player.PlayerEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod
import tga.progression.common.capability.CapabilityRegistry
import tga.progression.common.capability.adept.attribute.AttributeType
import tga.progression.config.ProgressionConfig

@Mod.EventBusSubscriber(modid = "tgaprogression")
object BreakHandler {
    @SubscribeEvent
    @JvmStatic
    fun onBreakSpeed(event: PlayerEvent.BreakSpeed) {
        // Players without the adept capability skip the block and keep the unchanged speed.
        CapabilityRegistry.getAdept(event.entity).ifPresent {
            // Adds to the speed rather than replacing it, so other handlers' changes remain. With
            // strength 5 and a config value of 0.1, this adds 0.5.
            event.newSpeed += it.getTotalAttributeValue(AttributeType.STRENGTH).toFloat() * ProgressionConfig.BREAK_SPEED_PER_STRENGTH.get().toFloat()
        }
    }
}
