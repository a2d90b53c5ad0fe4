/*
 * Applies a player's adept capability to combat and progression through Forge game-bus events: a
 * crit roll on melee critical-hit checks, a dodge roll when a player is hurt, experience on kills,
 * and a precision bonus plus crit roll on player-fired arrows. Each handler looks up the adept
 * through CapabilityRegistry.getAdept and does nothing when that optional is empty. onEntityHurt
 * and onPlayerDodge are separate listeners that both receive each LivingHurtEvent. The mutable
 * active flag is read only by the death handler.
 */
package tga.progression.common.capability

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import net.minecraft.network.chat.Component
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Player
import net.minecraft.world.entity.projectile.Arrow
import net.minecraft.world.phys.HitResult
import net.minecraftforge.event.entity.ProjectileImpactEvent
import net.minecraftforge.event.entity.living.LivingDeathEvent
import net.minecraftforge.event.entity.living.LivingHurtEvent
import net.minecraftforge.event.entity.player.CriticalHitEvent
import net.minecraftforge.eventbus.api.Event
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod
import org.apache.logging.log4j.LogManager
import tga.core.extensions.sendTgaMessage
import tga.core.util.Random
import tga.progression.common.capability.adept.IAdept
import tga.progression.common.capability.adept.attribute.AttributeType
import tga.progression.common.difficulty.DifficultyHelper
import tga.progression.config.ProgressionConfig

@Mod.EventBusSubscriber(modid = "tgaprogression", bus = Mod.EventBusSubscriber.Bus.FORGE)
object AdeptEvents {

    private val logger = LogManager.getLogger()

    /**
     * Read only by onEntityDeath, so setting it to false stops kill experience while crit, dodge,
     * arrow and damage-log handling keep running.
     */
    var active = true

    /**
     * Modify critical hit chance.
     */
    @SubscribeEvent
    @JvmStatic
    fun onEntityDamage(event: CriticalHitEvent) {
        // Attackers other than a ServerPlayer return without setting a result, so the event keeps
        // its default outcome.
        val damager = (event.entity as? ServerPlayer) ?: return
        CapabilityRegistry.getAdept(damager).ifPresent { adept ->
            val randomNumber = Random.random(100)

            val critChance = adept.critChance

            // The comparison is strict, so with critChance 30 a roll of 30 fails and a roll of 29
            // succeeds; DENY makes the hit non-critical even when vanilla would have granted one.
            if (critChance > randomNumber) {
                if (adept.logDamageChat) {
                    val component = Component.m_237115_("message.tgaprogression.critical_hit")
                    damager.sendTgaMessage(component)
                }

                event.result = Event.Result.ALLOW
                // The configured multiplier is converted to Float for the event's damage modifier.
                event.damageModifier = ProgressionConfig.CRITICAL_DAMAGE_MULTIPLIER.get().toFloat()
            } else {
                event.result = Event.Result.DENY
            }
        }
    }

    @SubscribeEvent
    @JvmStatic
    fun onEntityHurt(event: LivingHurtEvent) {
        if (event.entity.f_19853_.f_46443_) return
        val victim = event.entity

        // Only an attacker that m_7639_() returns as a ServerPlayer gets a message, while the
        // victim may be any living entity.
        val attacker = (event.source.m_7639_() as? ServerPlayer) ?: return
        CapabilityRegistry.getAdept(attacker).ifPresent { adept ->
            if (adept.logDamageChat) {
                // The amount is rounded with roundToInt, so 6.5 is shown as 7, and it is the value
                // at the moment this listener runs.
                val component = Component.m_237110_(
                    "message.tgaprogression.damage",
                    event.amount.roundToInt(),
                    victim.m_5446_()
                )

                attacker.sendTgaMessage(component)
            }
        }
    }

    @SubscribeEvent
    @JvmStatic
    fun onPlayerDodge(event: LivingHurtEvent) {
        if (event.entity.f_19853_.f_46443_) return

        // Dodging applies only to ServerPlayer victims, and only when the source's m_7639_() is a
        // LivingEntity.
        val victim = (event.entity as? ServerPlayer) ?: return
        if (event.source.m_7639_() is LivingEntity) {
            CapabilityRegistry.getAdept(victim).ifPresent { adept ->
                val randomNumber = Random.random(100)
                if (adept.dodgeChance > randomNumber) {
                    // Cancelling drops the whole hit; with dodgeChance 25 any roll below 25
                    // dodges, and this message is sent whatever logDamageChat holds.
                    event.isCanceled = true
                    victim.m_5661_(
                        Component.m_237115_("message.tgaprogression.attack_dodged"),
                        false
                    )
                }
            }
        }
    }

    /**
     * Give experience after killing entity.
     */
    @SubscribeEvent
    @JvmStatic
    fun onEntityDeath(event: LivingDeathEvent) {
        if (event.entity.f_19853_.f_46443_) return

        if (!active) return

        // Any Player counts as killer here, not just a ServerPlayer.
        val killer = (event.source.m_7639_() as? Player) ?: return
        val victim = event.entity ?: return

        val experience = DifficultyHelper.calculateXp(victim)
        // Zero experience skips the capability lookup entirely.
        if (experience == 0) return

        CapabilityRegistry.getAdept(killer).ifPresent { exp ->
            exp.addExperience(experience, true, true)
        }
    }

    /**
     * Rolls a critical hit for arrows shot by players and adds the precision bonus to their damage.
     */
    @SubscribeEvent
    @JvmStatic
    fun onPlayerHittingWithArrow(event: ProjectileImpactEvent) {
        val arrow = (event.projectile as? Arrow) ?: return
        val shooter = (arrow.m_37282_() as? ServerPlayer) ?: return
        // Block hits return before the flag is set, so an arrow that strikes a block first still
        // gets the bonus on a later entity hit.
        if (event.rayTraceResult.m_6662_() != HitResult.Type.ENTITY) return
        // A piercing arrow hits once per entity: the bonus and the crit roll apply to its first hit only
        if (arrow.persistentData.getBoolean("precision_bonus_applied")) return
        arrow.persistentData.putBoolean("precision_bonus_applied", true)

        CapabilityRegistry.getAdept(shooter).ifPresent { adept ->
            val randomNumber = Random.random(100)

            val critChance = adept.critChance

            if (critChance > randomNumber) {
                if (adept.logDamageChat) {
                    val component = Component.m_237115_("message.tgaprogression.critical_hit")
                    shooter.sendTgaMessage(component)
                }

                // The roll overwrites the arrow's m_36762_ value either way, and that value is
                // read back below to decide the multiplier.
                arrow.m_36762_(true)
            } else {
                arrow.m_36762_(false)
            }

            val baseDamage = arrow.m_36789_()
            val precision = adept.getTotalAttributeValue(AttributeType.PRECISION)

            // precision bonus
            val damagePerPrecision = ProgressionConfig.ARROW_DAMAGE_PER_PRECISION.get()
            // Worked example: base 2.0, precision 5 and 0.5 per precision give 2.0 + 5 * 0.5 =
            // 4.5.
            arrow.m_36781_(baseDamage + precision * damagePerPrecision) // new damage

            // The multiplier applies after the precision bonus, so 4.5 with a 1.5 multiplier
            // becomes 6.75.
            if (arrow.m_36792_()) {
                val criticalMultiplier = ProgressionConfig.CRITICAL_DAMAGE_MULTIPLIER.get()
                arrow.m_36781_(arrow.m_36789_() * criticalMultiplier)
            }
        }
    }
}
