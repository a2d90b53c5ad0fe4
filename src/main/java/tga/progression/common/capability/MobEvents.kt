/*
 * Forge event handlers tie an adept's attributes to combat. Precision rolls decide whether a hit
 * is critical, dexterity rolls let a server player cancel damage from a living attacker, and
 * player kills grant experience computed by DifficultyHelper. Each handler looks up the adept
 * through CapabilityRegistry and acts only when it is present.
 */
package tga.progression.common.capability

import net.minecraft.network.chat.Component
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Player
import net.minecraftforge.event.entity.living.LivingDeathEvent
import net.minecraftforge.event.entity.living.LivingHurtEvent
import net.minecraftforge.event.entity.player.CriticalHitEvent
import net.minecraftforge.eventbus.api.Event
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod
import org.apache.logging.log4j.LogManager
import tga.core.util.Random
import tga.progression.common.capability.adept.attribute.AttributeType
import tga.progression.common.difficulty.DifficultyHelper
import kotlin.jvm.JvmStatic

object MobEvents{

    private val logger = LogManager.getLogger()
    /**
     * Only onEntityDeath reads this flag, so setting it false stops experience awards while crit
     * and dodge rolls continue.
     */
    var active = true

    /**
     * Scales precision by 0.75, so 40 precision gives 30.0, which is then compared against the
     * roll from Random.random(100).
     */
    private fun getCritChance(precision: Int): Double {
        return precision * 0.75
    }

    /**
     * Dexterity is the threshold itself, so 25 dexterity beats any roll below 25.
     */
    private fun getDodgeChance(dexterity: Int): Int {
        return dexterity
    }

    @SubscribeEvent
    @JvmStatic
    fun onEntityDamage(event: CriticalHitEvent) {
        val damager = event.entity

        val adept = CapabilityRegistry.getAdept(damager)
        adept.ifPresent {
            val randomNumber = Random.random(100)
            // The result is set either way, so whenever an adept is present the roll replaces the
            // vanilla crit decision.
            if (getCritChance(it.getTotalAttributeValue(AttributeType.PRECISION)) > randomNumber) {
                event.result = Event.Result.ALLOW
            } else {
                event.result = Event.Result.DENY
            }
        }
    }

    @SubscribeEvent
    @JvmStatic
    fun onPlayerDodge(event: LivingHurtEvent){
        if(event.entity.level.isClientSide) return
        // Only server players can dodge, and other victims take damage normally.
        val victim = event.entity as? ServerPlayer ?: return
        // Only attacks from living entities can be dodged
        if (event.source.entity !is LivingEntity) return
        val adept = CapabilityRegistry.getAdept(victim)

        adept.ifPresent {
            val randomNumber = Random.random(100)
            if (getDodgeChance(it.getTotalAttributeValue(AttributeType.DEXTERITY)) > randomNumber) {
                // Cancelling the hurt event drops the whole hit, not part of it.
                event.isCanceled = true
                victim.displayClientMessage(Component.translatable("message.tgaprogression.attack_dodged"), false)
            }
        }
    }

    @SubscribeEvent
    @JvmStatic
    fun onEntityDeath(event: LivingDeathEvent) {
        if(event.entity.level.isClientSide) return
        if (!active) return
        val killer = event.source.entity as? Player ?: return
        val victim = event.entity ?: return

        val experience = DifficultyHelper.calculateXp(victim)
        // Victims worth no experience are skipped before the capability lookup.
        if (experience == 0) return

        val adept = CapabilityRegistry.getAdept(killer)
        adept.ifPresent { exp ->
            exp.addExperience(experience, true, true)
        }
    }

}
