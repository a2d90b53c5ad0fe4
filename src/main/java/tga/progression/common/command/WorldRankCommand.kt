/*
 * Handles a player-run command that reports the rank of the player's current world, and with the
 * "up" or "down" subcommand raises or lowers that rank before reporting the new id. Both paths
 * fetch the world's custom capability through CapabilityRegistry. When the capability is absent
 * they send nothing and still return 1.
 */
package tga.progression.common.command

import com.mojang.brigadier.builder.LiteralArgumentBuilder
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.Commands
import net.minecraft.network.chat.Component
import net.minecraft.server.level.ServerPlayer
import tga.core.extensions.BaseCommand
import tga.core.util.getWorld
import tga.progression.common.capability.CapabilityRegistry

class WorldRankCommand(command: String, permissionLevel: Int, enabled: Boolean) :
    BaseCommand(command, permissionLevel, enabled) {

    /**
     * A bare call shows the rank, and "up" and "down" are literal children, so any other argument
     * is not matched by this tree.
     */
    override fun setExecution(): LiteralArgumentBuilder<CommandSourceStack>? {
        return builder
            .executes { ctx -> executeDefault(ctx.source) }
            .then(Commands.literal("up").executes { ctx -> executeWorldRankChange(ctx.source, true) })
            .then(Commands.literal("down").executes { ctx -> executeWorldRankChange(ctx.source, false) })
    }

    private fun executeDefault(source: CommandSourceStack): Int {
        // playerOrException throws when the source is not a player, such as the server console, so
        // the command fails instead of running.
        val player: ServerPlayer = source.playerOrException
        val optionalCustomWorld = CapabilityRegistry.getCustomWorld(getWorld(player))

        optionalCustomWorld.ifPresent {
            player.displayClientMessage(Component.translatable("message.tgaprogression.world_rank", it.rank.id), false)
        }

        return 1
    }

    private fun executeWorldRankChange(source: CommandSourceStack, isRankUp: Boolean): Int {
        val player: ServerPlayer = source.playerOrException

        val optionalCustomWorld = CapabilityRegistry.getCustomWorld(getWorld(player))

        // The message is sent after the change and reads it.rank again, so it shows whatever rank
        // incrementRank or decrementRank left behind.
        optionalCustomWorld.ifPresent {
            if (isRankUp) {
                it.incrementRank()
            } else {
                it.decrementRank()
            }

            player.displayClientMessage(Component.translatable("message.tgaprogression.world_rank_changed", it.rank.id), false)
        }

        return 1
    }
}
