/*
 * Maps each progression stat to a string id and, where it has one, a vanilla entity attribute, and
 * turns a point count into AttributeModifiers for that attribute. Each amount is points times a
 * factor read from ProgressionConfig at call time, so a config change shows on the next call.
 * fromString and asList give lookup by id and a fixed iteration order.
 */
package tga.progression.common.capability.adept.attribute

import net.minecraft.world.entity.ai.attributes.Attribute
import net.minecraft.world.entity.ai.attributes.AttributeModifier
import net.minecraft.world.entity.ai.attributes.Attributes
import tga.progression.config.ProgressionConfig

enum class AttributeType(val id: String, val mcAttribute: Attribute?) {
    STRENGTH("strength", Attributes.f_22281_),
    PRECISION("precision", Attributes.f_22283_),
    INTELLIGENCE("intelligence", null),
    DEXTERITY("dexterity", Attributes.f_22279_),
    TOUGHNESS("toughness", Attributes.f_22284_),
    VITALITY("vitality", Attributes.f_22276_),
    LUCK("luck", Attributes.f_22286_);

    /**
     * Builds names like tgaprogression:luck, or tgaprogression:luck_gear when given gear; an empty
     * suffix adds nothing.
     */
    private fun getModifierId(appendString: String = ""): String {
		var id = "tgaprogression:${this.id}"
		if(appendString.isNotEmpty()) id += "_$appendString"
		return id
	}

    fun getModifiers(value: Int) : MutableList<AttributeModifier> {
        val list = mutableListOf<AttributeModifier>()
        // Each branch adds one ADDITION modifier named by the unsuffixed id, e.g. 4 vitality at
        // 2.0 health per point gives +8.0; INTELLIGENCE falls to else and yields an empty list.
        when(this) {
            STRENGTH -> list.add(AttributeModifier(getModifierId(), value * ProgressionConfig.ATTACK_DAMAGE_PER_STRENGTH.get(), AttributeModifier.Operation.ADDITION))
            PRECISION -> list.add(AttributeModifier(getModifierId(), value * ProgressionConfig.ATTACK_SPEED_PER_PRECISION.get(), AttributeModifier.Operation.ADDITION))
            DEXTERITY -> list.add(AttributeModifier(getModifierId(), value * ProgressionConfig.MOVEMENT_SPEED_PER_DEXTERITY.get(), AttributeModifier.Operation.ADDITION))
            TOUGHNESS -> list.add(AttributeModifier(getModifierId(), value * ProgressionConfig.ARMOR_PER_TOUGHNESS.get(), AttributeModifier.Operation.ADDITION))
            VITALITY -> list.add(AttributeModifier(getModifierId(), value * ProgressionConfig.HEALTH_PER_VITALITY.get(), AttributeModifier.Operation.ADDITION))
            LUCK -> list.add(AttributeModifier(getModifierId(), value * ProgressionConfig.MC_LUCK_PER_LUCK.get(), AttributeModifier.Operation.ADDITION))
            else -> {}
        }
        return list
    }

    companion object {
        /**
         * Exact, case-sensitive match on id; an unknown string gives null.
         */
        fun fromString(id: String): AttributeType? = values().firstOrNull { it.id == id }

        @JvmStatic
        fun asList(): List<AttributeType> = listOf(STRENGTH, PRECISION, DEXTERITY, TOUGHNESS, VITALITY, INTELLIGENCE, LUCK)
    }
}
