/*
 * Builds the mod's commands each time Forge fires its command registration event on the game event
 * bus. Only commands that are enabled, and whose execution tree is set up, are added to the
 * dispatcher.
 */
package tga.progression.common.command

import net.minecraftforge.event.RegisterCommandsEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod
import tga.core.extensions.BaseCommand
import tga.progression.config.ProgressionConfig

@Mod.EventBusSubscriber(modid = "tgaprogression", bus = Mod.EventBusSubscriber.Bus.FORGE)
object ProgressionCommands {
    private val commands = ArrayList<BaseCommand>()

    @SubscribeEvent
    @JvmStatic
    fun registerCommands(event: RegisterCommandsEvent) {
        val dispatcher = event.dispatcher
        // Clearing first keeps the list from collecting duplicate instances when the event fires
        // more than once.
        commands.clear()
        commands.add(LevelCommand("proglevel", ProgressionConfig.COMMAND_PERMISSION_LEVEL.get(), true))
        // This command and logdamage use permission level 0; the other three take their level from
        // config.
        commands.add(ResetAttributesCommand("resetattributes", 0, true))
        commands.add(PortraitCommand("portrait", ProgressionConfig.COMMAND_PERMISSION_LEVEL.get(), true))
        commands.add(WorldRankCommand("worldrank", ProgressionConfig.COMMAND_PERMISSION_LEVEL.get(), true))
        commands.add(LogDamageCommand("logdamage", 0, true))

        commands.forEach { cmd ->
            if (cmd.isEnabled && cmd.setExecution() != null) {
                dispatcher.register(cmd.builder)
            }
        }

    }
}
