/*
 * Resets the calling player's attributes through their adept capability and confirms it in chat.
 * Any player may use it, since it is registered with permission level 0.
 */
package tga.progression.common.command

import com.mojang.brigadier.builder.LiteralArgumentBuilder
import net.minecraft.commands.CommandSourceStack
import net.minecraft.network.chat.Component
import tga.core.extensions.BaseCommand
import tga.progression.common.capability.CapabilityRegistry

class ResetAttributesCommand(command: String, permissionLevel: Int, enabled: Boolean) :
    BaseCommand(command, permissionLevel, enabled) {
    /**
     * Takes no arguments, so a caller can only reset their own attributes.
     */
    override fun setExecution(): LiteralArgumentBuilder<CommandSourceStack>? {
        return this.builder.executes { context ->
            val source = context.source
            execute(source)
        }
    }

    private fun execute(
        source: CommandSourceStack,
    ): Int {
        val player = source.m_81375_()
        val capability = CapabilityRegistry.getAdept(player).resolve()
        // When the capability is absent, the player is told and the method returns 1 with no
        // reset.
        if (!capability.isPresent) {
            player.m_5661_(
                Component.m_237113_("Unable to find char data"),
                false
            )
            return 1
        }
        // Runs only after presence is checked above, so the confirmation below follows an actual
        // reset.
        capability.ifPresent {
            it.resetAttributes()
        }

        player.m_5661_(
            Component.m_237115_("message.tgaprogression.reset_attributes"),
            false
        )

        return 1
    }
}
