/*
 * Defines five ordered world ranks, each with display data, a tier and the base numbers calcLevel
 * turns into mob levels, plus bound checks and lookup by rank number.
 */
package tga.progression.common.difficulty

import net.minecraft.ChatFormatting

import tga.core.tier.Tier
import tga.core.tier.Tiers

enum class WorldRank(
    val id: String,
    val shortName: String,
    val color: ChatFormatting,
    val tier: Tier,
    val rank: Int,
    val baseLevel: Int,
    val baseLevelForMultiplier: Int
) {

    /**
     * Rank numbers run 1 to 5 in declaration order, and the food handler's one-step changes rely
     * on that.
     */
    CALM("Calm", "T1", ChatFormatting.GREEN, Tiers.COMMON, 1, 2, 5),
    LOW("Low Danger", "T2", ChatFormatting.BLUE, Tiers.UNCOMMON, 2, 8, 10),
    UNRELENTLESS("Unrelentless", "T3", ChatFormatting.BLUE, Tiers.RARE, 3, 25, 15),
    DANGEROUS("Dangerous", "T4", ChatFormatting.RED, Tiers.EXOTIC, 4, 50, 25),
    VICIOUS("Vicious", "T5", ChatFormatting.DARK_RED, Tiers.LEGENDARY, 5, 75, 40);

    /**
     * Compares by declaration order, not by rank number, so reordering entries changes which rank
     * counts as a bound.
     */
    fun isMinRank(): Boolean {
        return this == WorldRank.entries.first()
    }

    fun isMaxRank(): Boolean {
        return this == WorldRank.entries.last()
    }

    companion object {
        val default: WorldRank
            get() = CALM

        /**
         * Linear search by rank number; any value without a match, such as 0 or 6, returns CALM
         * instead of failing.
         */
        fun fromRank(rank: Int): WorldRank {
            for (item in WorldRank.entries) {
                if (item.rank == rank) return item
            }

            return default
        }
    }
}
