/*
 * Listens for furnace fuel burn time events on the Forge bus, but the handler body is empty, so
 * each event passes through unchanged.
 */
package tga.progression.common.event

import kotlin.jvm.JvmStatic
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod

@Mod.EventBusSubscriber(modid = "tgaprogression", bus = Mod.EventBusSubscriber.Bus.FORGE)
object FurnaceEvent {
    @SubscribeEvent
    @JvmStatic
    fun onBurn(event: FurnaceFuelBurnTimeEvent) {
    }
}
