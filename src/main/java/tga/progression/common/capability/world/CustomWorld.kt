/*
 * Keeps one level's difficulty rank and whether its default rank has been applied, and writes both
 * to NBT and reads them back. Rank changes go through WorldRank.fromRank, so the stored value is
 * always whatever that mapping returns. The dimension checks read the wrapped level, and all three
 * return false while it is null.
 */
package tga.progression.common.capability.world

import net.minecraft.nbt.CompoundTag
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.level.Level
import tga.progression.common.difficulty.WorldRank

class CustomWorld(override var wrappedWorld: ServerLevel?) : ICustomWorld {

    override var isDefaultRankSet: Boolean = false
    override var rank = WorldRank.default

    /**
     * Works on the rank's integer and lets WorldRank.fromRank decide which rank that number maps
     * to.
     */
    override fun incrementRank() {
        this.rank = WorldRank.fromRank(rank.rank + 1)
    }

    override fun decrementRank() {
        this.rank = WorldRank.fromRank(rank.rank - 1)
    }

    override fun isNether(): Boolean {
        return this.wrappedWorld?.dimension() == Level.NETHER
    }

    override fun isEnd(): Boolean {
        return this.wrappedWorld?.dimension() == Level.END
    }

    override fun isOverworld(): Boolean {
        return this.wrappedWorld?.dimension() == Level.OVERWORLD
    }

    override fun serializeNBT(): CompoundTag {
        val compoundTag = CompoundTag()

        compoundTag.putInt(CustomWorldHelper.RANK_TAG_ID, this.rank.rank)
        compoundTag.putBoolean(CustomWorldHelper.DEFAULT_SET_TAG_ID, this.isDefaultRankSet)

        return compoundTag
    }

    /**
     * A tag without these keys reads as rank 0 and false, because CompoundTag getters return
     * defaults for absent keys.
     */
    override fun deserializeNBT(nbt: CompoundTag) {
        this.rank = WorldRank.fromRank(nbt.getInt(CustomWorldHelper.RANK_TAG_ID))
        this.isDefaultRankSet = nbt.getBoolean(CustomWorldHelper.DEFAULT_SET_TAG_ID)
    }
}
