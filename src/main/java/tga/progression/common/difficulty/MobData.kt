/*
 * Entity data keys. LEVEL holds the level set by DifficultyHelper.
 */
package tga.progression.common.difficulty

import tga.core.extensions.DirtyEntityData

enum class MobData(override val id: String): DirtyEntityData {
    LEVEL("mob_level")
}
