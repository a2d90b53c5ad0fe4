/*
 * Lets a player switch their adept element by right-clicking a compendium item held in the main
 * hand. The handler runs only on the server. It returns early for the off hand, for other items,
 * for a missing capability and for the element already held. Otherwise it sets the element,
 * removes the item from the hand and tells the player.
 */
package tga.progression.common

import kotlin.jvm.JvmStatic
import net.minecraft.network.chat.Component
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.InteractionHand
import net.minecraft.world.item.ItemStack
import net.minecraftforge.event.entity.player.PlayerInteractEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import tga.progression.common.capability.CapabilityRegistry
import tga.progression.common.capability.adept.IAdept
import tga.progression.common.items.CompendiumItem

@Mod.EventBusSubscriber
object CompendiumHandler {

    private val logger: Logger = LogManager.getLogger()

    @SubscribeEvent
    @JvmStatic
    fun handleRightClick(event: PlayerInteractEvent.RightClickItem) {
        // The later cast to ServerPlayer depends on this server-only guard.
        if (event.entity.level.isClientSide) {
            return
        }
        val stack = event.getItemStack()
        if (event.hand != InteractionHand.MAIN_HAND) {
            return
        }
        if (stack.item is CompendiumItem) {
            val elementType = (stack.item as CompendiumItem).elementType
            val playerEntity = event.entity as ServerPlayer
            // resolve() turns an absent capability into null, so the missing case can be logged
            // instead of silently ignored.
            val capability: IAdept? = CapabilityRegistry.getAdept(playerEntity).resolve().orElse(null)
            if (capability == null) {
                logger.error("ExperienceCapability null on player ${playerEntity.uuid} with name ${playerEntity.name}")
                return
            }
            // Using a compendium of the player's current element does nothing, and the item is
            // kept.
            if (elementType == capability.elementType) {
                return
            }
            capability.setElementType(elementType, true)
            // Empties the whole hand slot, whatever the stack count.
            playerEntity.setItemInHand(event.hand, ItemStack.EMPTY)
            // false sends the message to chat rather than the action bar.
            playerEntity.displayClientMessage(Component.translatable("message.tgaprogression.element_changed"), false)
        }
    }
}
