/*
 * Maps NPC skin ids to enum constants that also record whether the skin is male, with a
 * case-insensitive lookup from a string id; unknown ids resolve to null.
 */
package tga.progression.common.npc

import net.minecraft.world.entity.EntityType

/**
 * isMale defaults to true, so only the constants that pass false (MIA, KUSHINADA,
 * IZUMO_VILLAGER_1, MAID_1, MAID_2) are female.
 */
enum class NPCSkinType(
        val id: String,
        val isMale: Boolean = true
) {

    VILLAGER("villager"),
    BANDIT_DEFAULT("bandit_default"),
    GUARD("guard"),
    GUARD_2("guard_2"),
    PIERS("piers"),
    ALEX("alex"),
    MIA("mia", false),
    MERCHANT("merchant"),
    SAILOR("sailor"),
    LIBRARIAN("librarian"),
    INNKEEPER_1("innkeeper_1"),
    INNKEEPER_2("innkeeper_2"),
    BLACKSMITH("blacksmith"),
    KUSHINADA("kushinada", false),
    IZUMO_VILLAGER_1("izumo_villager_1", false),
    IZUMO_VILLAGER_2("izumo_villager_2"),
    IZUMO_VILLAGER_3("izumo_villager_3"),
    TRADER_CYAN("trader_cyan"),
    TRADER_GREEN("trader_green"),
    TRADER_YELLOW("trader_yellow"),
    TRADER_ORANGE("trader_orange"),
    TRADER_PURPLE("trader_purple"),
    TRADER_DARK_RED("trader_dark_red"),
    TRADER_BLUE("trader_blue"),
    TRADER_RED("trader_red"),
    BANKIER_1("bankier_1"),
    BANKIER_2("bankier_2"),
    MAID_1("maid_1", false),
    MAID_2("maid_2", false),
    SANCTUM_PRIEST("sanctum_priest"),
    ;

    val humanEntityType: EntityType<*>
        get() {
            throw UnsupportedOperationException("")
        }

    companion object {
        fun get(id: String) : NPCSkinType? {
            // Every declared id is lowercase, so lowering the input makes the match
            // case-insensitive, e.g. "Guard_2" becomes "guard_2" and returns GUARD_2.
            val idLc = id.lowercase()

            for (type in values()) {
                if (type.id == idLc) {
                    return type
                }
            }

            // A linear scan that finds no equal id ends here, so callers must handle null.
            return null
        }
    }
}
