/*
 * Provides a command that sets a player's level to a value between 1 and the configured maximum.
 * The first profile named in the command picks the target player, who must be online. The level is
 * stored through the player's adept capability. The target always gets a confirmation. The issuer
 * gets one too, but only when the target is someone else.
 */
package tga.progression.common.command

import com.mojang.authlib.GameProfile
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.builder.LiteralArgumentBuilder
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.Commands
import net.minecraft.commands.arguments.GameProfileArgument
import net.minecraft.network.chat.Component
import tga.core.CoreLang
import tga.core.extensions.BaseCommand
import tga.core.extensions.sendTgaMessage
import tga.core.util.CoreServerUtils
import tga.progression.common.capability.CapabilityRegistry
import tga.progression.config.ProgressionConfig

class LevelCommand(command: String, permissionLevel: Int, enabled: Boolean) :
    BaseCommand(command, permissionLevel, enabled) {

    /**
     * Attaches a required integer "level" node and a "player" profile node beneath it to the
     * shared builder. The command therefore runs only when both are given. The upper bound is read
     * from config when this tree is built, so a later config change takes effect only after the
     * commands are registered again.
     */
    override fun setExecution(): LiteralArgumentBuilder<CommandSourceStack>? {
        return this.builder.then(
            Commands.m_82129_("level", IntegerArgumentType.integer(1, ProgressionConfig.MAX_LEVEL.get()))
                .then(
                    Commands.m_82129_("player", GameProfileArgument.m_94584_())
                        .executes { context ->
                            val source = context.source
                            val level = IntegerArgumentType.getInteger(context, "level")
                            // The argument can match several profiles, but execute only uses the
                            // first one.
                            val gameProfiles = GameProfileArgument.m_94590_(context, "player")
                            execute(source, level, gameProfiles)
                        }
                )
        )
    }

    /**
     * Returns 1 on every path, including the failure paths, so failures show up only as chat
     * messages to the source.
     */
    private fun execute(
        source: CommandSourceStack,
        level: Int,
        gameProfiles: Collection<GameProfile>
    ): Int {
        // An online player matching the first profile, or the command source itself when no profile is given
        val targetPlayerProfile = gameProfiles.toList().getOrNull(0)
        val targetPlayer = if (targetPlayerProfile != null) {
            // A profile of a player who is offline gives null here, which the next check reports
            // as bad arguments.
            CoreServerUtils.getPlayer(targetPlayerProfile.id)
        } else {
            source.m_81375_()
        }

        if (targetPlayer == null) {
            source.m_243053_(CoreLang.badArguments.toComponent())
            return 1
        }

        // The Optional is resolved first so an absent capability can be reported before anything
        // changes.
        val capability = CapabilityRegistry.getAdept(targetPlayer).resolve()
        if (!capability.isPresent) {
            source.m_243053_(Component.m_237113_("Unable to find char data"))
            return 1
        }
        capability.ifPresent {
            it.setLevel(level, true, true)
        }

        // From the console this is null, so the id comparison below is null versus the target's id
        // and passes. The safe call then sends nothing.
        val srcPlayer = source.m_230896_()

        // Only notify the issuing player when the level was set for someone else
        if (srcPlayer?.m_20148_() != targetPlayer.m_20148_()) {
            srcPlayer?.sendTgaMessage(
                Component.m_237110_(
                    "message.tgaprogression.set_level",
                    targetPlayer.m_7755_(),
                    level
                )
            )
        }
        // The target is told the new level even when they set it themselves.
        targetPlayer.m_5661_(
            Component.m_237110_(
                "message.tgaprogression.level_set",
                level
            ), false
        )
        return 1
    }
}
