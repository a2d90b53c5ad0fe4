/*
 * Defines the character-info key mapping and registers it when RegisterKeyMappingsEvent fires on
 * the client mod bus. KeyHandler reads this same mapping's key to match raw input events.
 */
package tga.progression.client

import com.mojang.blaze3d.platform.InputConstants

import net.minecraft.client.KeyMapping
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.client.event.RegisterKeyMappingsEvent
import net.minecraftforge.client.settings.KeyConflictContext
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod

import org.apache.logging.log4j.LogManager

import tga.progression.Progression.Companion.MOD_ID

@Mod.EventBusSubscriber(value = [Dist.CLIENT], modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
object ModKeyBindings {
    private val logger = LogManager.getLogger()

    /**
     * Defaults to the B key, sits in the inventory category and uses the IN_GAME conflict context.
     * The first argument is the translation key for its name.
     */
    val OPEN_CHAR_INFO = KeyMapping(
        "key.tgaprogression.open_char_info",
        KeyConflictContext.IN_GAME,
        InputConstants.Type.KEYSYM,
        InputConstants.KEY_B,
        "key.categories.inventory"
    )

    @JvmStatic
    @SubscribeEvent
    fun registerKeyBindings(event: RegisterKeyMappingsEvent){
        logger.debug("Registering keybindings...")
        // A mapping not registered through this event does not show in the controls list.
        event.register(OPEN_CHAR_INFO)
    }
}
