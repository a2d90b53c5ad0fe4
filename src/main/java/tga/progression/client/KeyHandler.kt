/*
 * Client-only Forge-bus listener that opens CharacterInfoScreen when the OPEN_CHAR_INFO key is
 * pressed. This happens only while f_91074_ is set and f_91080_ is null. The client tick handler
 * ignores every phase except END.
 */
package tga.progression.client

import net.minecraft.client.Minecraft
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.client.event.InputEvent
import net.minecraftforge.event.TickEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod

import tga.progression.Progression
import tga.progression.client.gui.CharacterInfoScreen

@Mod.EventBusSubscriber(modid = Progression.MOD_ID, value = [Dist.CLIENT])
object KeyHandler {

    /**
     * Fetched once, when the object first initialises, and reused by each key event.
     */
    private val minecraft = Minecraft.m_91087_()

    @SubscribeEvent
    @JvmStatic
    fun keyEvent(event: InputEvent.Key){
        minecraft.f_91074_ ?: return
        // A screen is opened only when f_91080_ is null, so pressing the key while another screen
        // is set does nothing.
        if(minecraft.f_91080_ == null){
            // action 1 is a key press
            if(event.key == ModKeyBindings.OPEN_CHAR_INFO.key.m_84873_() && event.action == 1) {
                minecraft.m_91152_(
                    CharacterInfoScreen()
                )
            }
        }
    }

    @SubscribeEvent
    @JvmStatic
    fun clientTick(event: TickEvent.ClientTickEvent){
        if(event.phase != TickEvent.Phase.END){
            return
        }
    }


}
