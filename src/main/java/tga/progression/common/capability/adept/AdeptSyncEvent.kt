/*
 * Forge bus event carrying a player together with its adept data.
 */
package tga.progression.common.capability.adept

import net.minecraft.world.entity.player.Player
import net.minecraftforge.eventbus.api.Event

class AdeptSyncEvent(val player: Player, val adept: IAdept) :
    Event()
