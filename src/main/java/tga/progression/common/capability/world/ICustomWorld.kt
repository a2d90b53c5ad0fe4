/*
 * Describes the per-level data that the world capability exposes. It covers the wrapped server
 * level, the rank with steps of one, the flag for whether the default rank has been applied, and
 * checks for the Nether, Overworld and End.
 */
package tga.progression.common.capability.world

import net.minecraft.nbt.CompoundTag
import net.minecraft.server.level.ServerLevel
import net.minecraftforge.common.util.INBTSerializable
import tga.progression.common.difficulty.WorldRank

interface ICustomWorld : INBTSerializable<CompoundTag> {
    var wrappedWorld: ServerLevel?
    var isDefaultRankSet: Boolean
    var rank: WorldRank
    fun incrementRank()
    fun decrementRank()
    fun isNether(): Boolean
    fun isOverworld(): Boolean
    fun isEnd(): Boolean
}
