/*
 * Lets the calling player pick a portrait by string id. The id is checked against the known
 * portraits before it is stored on the player's adept capability. The player's client is then sent
 * an update packet built from that capability.
 */
package tga.progression.common.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.builder.LiteralArgumentBuilder
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.Commands
import net.minecraft.network.chat.Component
import tga.core.extensions.BaseCommand
import tga.progression.common.capability.CapabilityRegistry
import tga.progression.common.capability.adept.race.Portrait
import tga.progression.common.network.PacketUpdateExperience
import tga.progression.common.network.ProgressionPacketHandler

class PortraitCommand(command: String, permissionLevel: Int, enabled: Boolean) :
        BaseCommand(command, permissionLevel, enabled) {
    override fun setExecution(): LiteralArgumentBuilder<CommandSourceStack>? {
        return this.builder.then(
            Commands.m_82129_("portraitId", StringArgumentType.string())
                .executes { context ->
                    val source = context.source
                    val portraitId = StringArgumentType.getString(context, "portraitId")
                    execute(source, portraitId)
                }
        )
    }
    /**
     * Each failure sends its own chat message and returns 1 without changing anything. The
     * capability is checked before the portrait id.
     */
    private fun execute(
        source: CommandSourceStack,
        portraitId: String,
    ): Int {
        val player = source.m_81375_()
        val capability = CapabilityRegistry.getAdept(player).resolve()
        if (!capability.isPresent) {
            player.m_5661_(
                Component.m_237113_("Unable to find char data"),
                false)
            return 1
        }
        // An unknown id gives null, which leaves the current portrait unchanged.
        val portrait = Portrait.getPortrait(portraitId)
        if (portrait == null) {
            player.m_5661_(
                Component.m_237115_("message.tgaprogression.portrait_not_found"),
                false)
            return 1
        }
        capability.ifPresent {
            // The id stored is the one from the looked-up portrait, not the raw argument text.
            it.portraitId = portrait.id
            // The packet is built from the capability after the new id is assigned, and it is sent
            // only to this player.
            ProgressionPacketHandler.sendToPlayer(
                player,
                PacketUpdateExperience(it)
            )
        }
        player.m_5661_(
            Component.m_237115_("message.tgaprogression.portrait_set"),
            false
        )
        return 1
    }
}
