/*
 * Base for commands: builder starts a literal node gated by the permission level, and each
 * subclass returns its finished node, or null, from setExecution.
 */
package tga.core.extensions

import com.mojang.brigadier.builder.LiteralArgumentBuilder
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.Commands

abstract class BaseCommand(command: String, permissionLevel: Int, val isEnabled: Boolean) {
    val builder: LiteralArgumentBuilder<CommandSourceStack> =
        Commands.literal(command).requires { it.hasPermission(permissionLevel) }

    abstract fun setExecution(): LiteralArgumentBuilder<CommandSourceStack>?
}
