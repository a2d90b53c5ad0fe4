/*
 * Five named tiers, each a fixed instance carrying a string id.
 */
package tga.core.tier

class Tier(val id: String)

object Tiers {
    val COMMON = Tier("common")
    val UNCOMMON = Tier("uncommon")
    val RARE = Tier("rare")
    val EXOTIC = Tier("exotic")
    val LEGENDARY = Tier("legendary")
}
