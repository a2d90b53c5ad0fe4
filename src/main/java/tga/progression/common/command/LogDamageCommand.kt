/*
 * Toggles, for the calling player only, whether damage is logged to their chat. The setting is a
 * flag on the player's adept capability.
 */
package tga.progression.common.command

import com.mojang.brigadier.builder.LiteralArgumentBuilder
import net.minecraft.commands.CommandSourceStack
import net.minecraft.network.chat.Component
import tga.core.extensions.BaseCommand
import tga.progression.common.capability.CapabilityRegistry

class LogDamageCommand(command: String, permissionLevel: Int, enabled: Boolean) :
    BaseCommand(command, permissionLevel, enabled) {
    override fun setExecution(): LiteralArgumentBuilder<CommandSourceStack>? {
        // Takes no arguments, so any caller who passes the permission level of 0 given at
        // registration toggles their own flag.
        return this.builder.executes { context ->
            val source = context.source
            executeDefault(source)
        }

    }
    /**
     * When the capability is absent, nothing is changed or sent, and the result is still 1.
     */
    private fun executeDefault(source: CommandSourceStack): Int {
        val player = source.m_81375_()
        CapabilityRegistry.getAdept(player).ifPresent {
            // With the flag false, newValue is true; the message reports true and the flag is then
            // set to true.
            val newValue = !it.logDamageChat
            player.m_5661_(
                Component.m_237110_("message.tgaprogression.log_damage_chat", newValue),
                false
            )
            it.logDamageChat = newValue
        }
        return 1
    }
}
