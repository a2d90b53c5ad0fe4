/*
 * Scales mobs by a level number. transformLivingEntity runs first: it adds transient additive
 * bonuses to attack damage (enemies only) and to max health, refills health, can prefix the name,
 * and stores the level under MobData.LEVEL. calculateXp later reads that stored level to scale the
 * experience reward. The explosion and arrow helpers return extra damage as a per-level percentage
 * of attack damage.
 */
package tga.progression.common.difficulty

import com.google.common.collect.ArrayListMultimap
import net.minecraft.ChatFormatting
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.ai.attributes.Attribute
import net.minecraft.world.entity.ai.attributes.AttributeModifier
import net.minecraft.world.entity.ai.attributes.Attributes
import net.minecraft.world.entity.monster.Enemy
import org.apache.logging.log4j.LogManager
import tga.core.extensions.nbtGetInt
import tga.core.extensions.nbtSetInt
import tga.progression.config.ProgressionConfig
import kotlin.math.max
import kotlin.math.roundToInt

object DifficultyHelper {

    fun calculateXp(livingEntity: LivingEntity): Int {
        // A nullable lookup is used because not every entity has ATTACK_DAMAGE, and those entities
        // then count 0.
        val attackDmgXp = livingEntity.getAttribute(Attributes.ATTACK_DAMAGE)?.value ?: 0.0
        val healthXp = livingEntity.getAttributeValue(Attributes.MAX_HEALTH) / 2

        // Example: attack 3, max health 20, level 8 gives (1 + 8/8.0) * (3 + 10) = 26 before the
        // config modifier is applied.
        val targetXp = (1 + livingEntity.nbtGetInt(MobData.LEVEL) / 8.0) * (attackDmgXp + healthXp)

        val modifiedXp = targetXp * ProgressionConfig.ENTITY_XP_MODIFIER.get().toDouble()

        return modifiedXp.roundToInt()
    }

    fun calculateExplosionBoost(livingEntity: LivingEntity, level: Int): Double {
        // getAttributeValue is used directly, so the entity must have ATTACK_DAMAGE.
        val currentAttackDamage = livingEntity.getAttributeValue(Attributes.ATTACK_DAMAGE)

        return currentAttackDamage *
                (ProgressionConfig.EXPLOSION_DAMAGE_MODIFIER.get().toDouble() * level / 100.0)
    }

    fun calculateArrowDamageBoost(livingEntity: LivingEntity, level: Int): Double {
        val currentAttackDamage = livingEntity.getAttributeValue(Attributes.ATTACK_DAMAGE)

        return currentAttackDamage *
                (ProgressionConfig.ARROW_DAMAGE_MODIFIER.get().toDouble() * level / 100.0)
    }

    private val logger = LogManager.getLogger()

    private fun calculateDamage(livingEntity: LivingEntity, level: Int): Double {
        val currentAttackDamage = livingEntity.getAttributeValue(Attributes.ATTACK_DAMAGE)

        // Example: attack 4, modifier 10, level 5 gives 4 * (10 * 5 / 100) = 2.0. The floor at 0
        // stops a negative modifier from taking damage away.
        return max(
            0.0,
            currentAttackDamage *
                    (ProgressionConfig.STRIKE_DAMAGE_MODIFIER.get().toDouble() * level / 100.0)
        )
    }

    private fun calculateHealth(livingEntity: LivingEntity, level: Int): Double {
        val currentHealth = livingEntity.getAttributeValue(Attributes.MAX_HEALTH)

        // Example: health 20, modifier 10, level 5, per-level base 2 gives 20 * 0.5 + 2 * 5 = 20.
        // The bonus is never below 1.
        return max(
            1.0,
            (currentHealth * (ProgressionConfig.MOB_HEALTH_MODIFIER.get().toDouble() * level / 100.0))
                    + (ProgressionConfig.BASE_MOB_HEALTH_PER_LEVEL.get().toDouble() * level),
        )
    }

    fun transformLivingEntity(livingEntity: LivingEntity, level: Int) {
        // Show the level in yellow in front of the mob's name
        if (ProgressionConfig.CHANGE_ENTITY_NAMES.get()) {
            livingEntity.customName = Component.literal("[$level] ")
                .withStyle(ChatFormatting.YELLOW).append(
                    Component.literal(livingEntity.name.string).withStyle(ChatFormatting.WHITE)
                )
            livingEntity.isCustomNameVisible = true
        }

        val newAttributes = ArrayListMultimap.create<Attribute, AttributeModifier>()

        // The hasAttribute check keeps calculateDamage from reading an attribute the entity does
        // not have.
        if (livingEntity is Enemy && livingEntity.attributes.hasAttribute(Attributes.ATTACK_DAMAGE)) {
            val damageModifier = AttributeModifier(
                "mob_damage",
                calculateDamage(livingEntity, level),
                AttributeModifier.Operation.ADDITION
            )

            newAttributes.replaceValues(Attributes.ATTACK_DAMAGE, listOf(damageModifier))
        }

        // The bonus is based on max health before the new modifier is added.
        val maxHealth = calculateHealth(livingEntity, level)

        val healthModifier = AttributeModifier(
            "mob_health",
            maxHealth,
            AttributeModifier.Operation.ADDITION
        )

        newAttributes.replaceValues(Attributes.MAX_HEALTH, listOf(healthModifier))

        livingEntity.attributes.addTransientAttributeModifiers(newAttributes)
        // Set after the modifiers are added, so the mob starts at its new, higher maximum.
        livingEntity.health = livingEntity.maxHealth

        // calculateXp reads this stored level later.
        livingEntity.nbtSetInt(MobData.LEVEL, level)
    }
}
