/*
 * Subscribes to Forge events to keep a per-level difficulty rank and to turn it into mob levels
 * and extra damage. On level load the world capability gets its level reference and a one-time
 * default rank, and eating one of two foods later moves that rank down or up by one. When a mob
 * special-spawns, calcLevel combines the rank with distance from spawn, height, a biome value and
 * world state into a level passed to DifficultyHelper. The hurt handlers read that level back from
 * the mob's NBT to add damage, while the other handlers restrict buckets, place mud and give
 * leaves a chance to drop rods, gated by the player's adept level.
 */
package tga.progression.common.difficulty

import kotlin.jvm.JvmStatic
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

import net.minecraft.core.BlockPos
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.tags.BiomeTags
import net.minecraft.world.entity.monster.Creeper
import net.minecraft.world.entity.monster.Skeleton
import net.minecraft.world.entity.projectile.Arrow
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.enchantment.EnchantmentHelper
import net.minecraft.world.item.enchantment.Enchantments
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.LiquidBlock
import net.minecraft.world.level.material.Fluids
import net.minecraft.world.phys.BlockHitResult
import net.minecraft.world.phys.HitResult
import net.minecraftforge.common.Tags
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent
import net.minecraftforge.event.entity.living.LivingHurtEvent
import net.minecraftforge.event.entity.living.LivingSpawnEvent
import net.minecraftforge.event.entity.player.FillBucketEvent
import net.minecraftforge.event.level.BlockEvent
import net.minecraftforge.event.level.LevelEvent
import net.minecraftforge.eventbus.api.Event
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

import tga.core.extensions.nbtGetInt
import tga.core.util.Random
import tga.core.util.getWorld
import tga.core.util.spawnItem
import tga.core.util.toVector3d
import tga.progression.common.capability.CapabilityRegistry
import tga.progression.config.ProgressionConfig
import tga.progression.setup.BlockRegistry
import tga.progression.setup.ItemRegistry
import tga.progression.setup.ProgressionTags

@Mod.EventBusSubscriber(modid = "tgaprogression")
object WorldDifficultyEvents {
    private val logger: Logger = LogManager.getLogger()

    @SubscribeEvent
    @JvmStatic
    fun onWorldLoad(event: LevelEvent.Load) {
        // Only server levels get a rank; client-side loads return here.
        val world = event.level as? ServerLevel ?: return

        val capability = CapabilityRegistry.getCustomWorld(world)

        capability.ifPresent {
            // Assigned on every load, before the early return, so the capability points at the
            // level just loaded even when its rank was set earlier.
            it.wrappedWorld = world
            // The default rank is applied only once per capability, so a rank later changed by
            // food is not overwritten by this handler.
            if (it.isDefaultRankSet)
                return@ifPresent

            // Matches the level's key against three Level constants, giving CALM, LOW or
            // DANGEROUS; any other key falls back to CALM.
            val rank = when (world.m_46472_()) {
                Level.f_46428_ -> WorldRank.CALM
                Level.f_46429_ -> WorldRank.LOW
                Level.f_46430_ -> WorldRank.DANGEROUS
                else -> WorldRank.CALM
            }

            it.rank = rank
            it.isDefaultRankSet = true
        }
    }

    /**
     * Bucket Event
     */
    @SubscribeEvent
    @JvmStatic
    fun onBucketUse(event: FillBucketEvent) {
        val player = event.entity

        // With the option on, any bucket use while the player stands in a biome tagged
        // BiomeTags.f_207603_ or swamp is cancelled and denied before the mud logic runs.
        if (ProgressionConfig.DISABLE_BUCKETS_IN_OCEAN.get()) {
            val biome = player.f_19853_.m_204166_(player.m_20183_())

            if (biome.m_203656_(BiomeTags.f_207603_) || biome.m_203656_(Tags.Biomes.IS_SWAMP)) {
                event.isCanceled = true
                event.result = Event.Result.DENY
                return
            }
        }

        // Stops here if another listener already cancelled the event.
        if (event.isCanceled)
            return

        val target = event.target
        if (ProgressionConfig.BUCKET_SPAWN_MUD.get()) {
            if (target != null && target.m_6662_() == HitResult.Type.BLOCK) {
                val targetedPos = (target as BlockHitResult).m_82425_()
                val targetedBlock = player.f_19853_.m_8055_(targetedPos)

                // Whatever the bucket does, hitting a liquid block places mud in the block
                // directly above the hit position, replacing what was there.
                if (targetedBlock.m_60734_() is LiquidBlock) {
                    player.f_19853_.m_46597_(
                        targetedPos.m_7918_(0, 1, 0), BlockRegistry.MUD.get().m_49966_()
                    )
                }
            }
        }
    }

    /**
     * Leaves Break Events
     */
    @SubscribeEvent
    @JvmStatic
    fun onLeavesBreak(event: BlockEvent.BreakEvent) {
        val block = event.state
        val player = event.player
        val serverPlayer = player as? ServerPlayer ?: return

        // Level of enchantment f_44985_ on the item in the player's current hand; any level above
        // zero means no rod drops.
        val hasSilkTouch = EnchantmentHelper.m_44843_(
            Enchantments.f_44985_, serverPlayer.m_21120_(serverPlayer.m_7655_())
        )

        if (hasSilkTouch > 0)
            return

        // The three tag checks are independent, so a block in more than one leaves tag rolls once
        // for each matching rod.
        if (block.m_204336_(ProgressionTags.LIGHTWOOD_LEAVES)) {
            handleLeavesDrop(
                serverPlayer, event.pos, ItemStack(ItemRegistry.LIGHTWOOD_ROD.get()),
                ProgressionConfig.LIGHTWOOD_HARVEST_LEVEL.get()
            )
        }

        if (block.m_204336_(ProgressionTags.REDWOOD_LEAVES)) {
            handleLeavesDrop(
                serverPlayer, event.pos, ItemStack(ItemRegistry.REDWOOD_ROD.get()),
                ProgressionConfig.REDWOOD_HARVEST_LEVEL.get()
            )
        }

        if (block.m_204336_(ProgressionTags.DARKWOOD_LEAVES)) {
            handleLeavesDrop(
                serverPlayer, event.pos, ItemStack(ItemRegistry.DARKWOOD_ROD.get()),
                ProgressionConfig.DARKWOOD_HARVEST_LEVEL.get()
            )
        }
    }

    /**
     * Needs the adept capability; a player without it never gets a drop.
     */
    private fun handleLeavesDrop(
        player: ServerPlayer,
        position: BlockPos,
        stack: ItemStack,
        referenceHarvestLevel: Int
    ) {
        val adept = CapabilityRegistry.getAdept(player)

        adept.ifPresent {
            // The harvest level is a minimum, so an adept level equal to the reference passes.
            if (it.level < referenceHarvestLevel)
                return@ifPresent

            // The roll is compared with the configured chance as a percentage; with a chance of
            // 25, a roll of 30 skips the drop and a roll of 20 spawns the rod at the broken block.
            val range = Random.random(100.0)

            if (range > ProgressionConfig.ROD_GENERAL_DROP_CHANCE.get())
                return@ifPresent

            val world = getWorld(player)

            spawnItem(world, stack, position.toVector3d(true))
        }
    }

    @SubscribeEvent
    @JvmStatic
    fun isInfinite(event: BlockEvent.CreateFluidSourceEvent) {
        // Shares the mud option: while it is on, fluid f_76193_ cannot form new source blocks, and
        // other fluids are untouched.
        if (!ProgressionConfig.BUCKET_SPAWN_MUD.get()) return

        val fluid = event.state.m_60819_().m_76152_()

        if (fluid == Fluids.f_76193_) {
            event.result = Event.Result.DENY
        }
    }

    /**
     * Changes the world rank when a rank food is eaten
     */

    @SubscribeEvent
    @JvmStatic
    fun onDifficultyFoodEaten(event: LivingEntityUseItemEvent.Finish) {
        val item = event.item
        val world = event.entity.f_19853_ as? ServerLevel ?: return

        // -1 means no change; it stays -1 when the rank is already at its bound or the item
        // matched neither branch.
        var newRank = -1

        if (item.m_41720_() == ItemRegistry.GINGO_BEAN.get() || item.m_41720_() == ItemRegistry.YAMA_GRASS.get()) {
            val capability = CapabilityRegistry.getCustomWorld(world)

            capability.ifPresent {
                // Gingo bean lowers the rank by one and yama grass raises it by one; for example
                // LOW (2) becomes CALM (1) after a bean, while a bean eaten at CALM does nothing.
                if (!it.rank.isMinRank() && item.m_41720_() == ItemRegistry.GINGO_BEAN.get()) newRank = it.rank.rank - 1
                else if (!it.rank.isMaxRank() && item.m_41720_() == ItemRegistry.YAMA_GRASS.get()) newRank = it.rank.rank + 1

                if (newRank != -1) {
                    // Ranks run 1 to 5 without gaps, so after the bound checks fromRank finds a
                    // match here.
                    val newWorldRank = WorldRank.fromRank(newRank)

                    it.rank = newWorldRank
                }
            }
        }
    }

    /**
     * Entity Spawns
     */
    @SubscribeEvent
    @JvmStatic
    fun onEntitySpawn(event: LivingSpawnEvent.SpecialSpawn) {
        // Non-server levels return before the entity is transformed, so the mob keeps its
        // defaults.
        val world = event.level
        val pos = BlockPos(event.x, event.y, event.z)
        val mobLevel = calcLevel(world as? ServerLevel ?: return, pos)
        val entity = event.entity
        DifficultyHelper.transformLivingEntity(entity, mobLevel)
    }

    /**
     * When skeleton's arrows hit a living entity
     */
    @SubscribeEvent
    @JvmStatic
    fun onHitByArrow(event: LivingHurtEvent) {
        // Both casts must succeed, so only arrows whose source entity from m_7639_ is a Skeleton
        // get the boost.
        val projectile = event.source.m_7640_() as? Arrow ?: return
        val shooter = event.source.m_7639_() as? Skeleton ?: return

        projectile.m_36762_(true)

        // Reads the level stored in the shooter's NBT under MobData.LEVEL; a value of 0 is logged
        // and leaves the damage unchanged.
        val mobLevel = shooter.nbtGetInt(MobData.LEVEL)

        if (mobLevel == 0) {
            logger.warn("Skeleton ${shooter.m_20148_()} has level 0. Invalid!")
            return
        }

        val boost = DifficultyHelper.calculateArrowDamageBoost(shooter, mobLevel)
        // The boost is added to the incoming amount, so it stacks on the arrow's own damage.
        event.amount += boost.toFloat()
    }

    /**
     * When a creeper's explosion hurts a living entity
     */
    @SubscribeEvent
    @JvmStatic
    fun onHitByCreeperExplosion(event: LivingHurtEvent) {
        // Only the type of m_7639_ is checked, so any hurt event whose source yields a Creeper
        // there gets the boost, not only explosions.
        val shooter = event.source.m_7639_() as? Creeper ?: return

        val mobLevel = shooter.nbtGetInt(MobData.LEVEL)

        if (mobLevel == 0) {
            logger.warn("Creeper ${shooter.m_20148_()} has level 0. Invalid!")
            return
        }

        val boost = DifficultyHelper.calculateExplosionBoost(shooter, mobLevel)
        event.amount += boost.toFloat()
    }

    /**
     * Returns 1 when the level has no world capability; otherwise it builds a multiplier from
     * distance, height, biome and world state and returns baseLevel + baseLevelForMultiplier *
     * multiplier, rounded and capped at MAX_LEVEL.
     */
    private fun calcLevel(world: ServerLevel, pos: BlockPos): Int {
        val worldData = CapabilityRegistry.getCustomWorld(world).orElse(null)
            ?: return 1

        val worldRank = worldData.rank

        var levelMultiplier = 0.0

        // calculate by referring to the spawn position
        val distanceFromSpawn = (
                abs(world.m_6106_().m_6789_() - pos.m_123341_()) +
                        abs(world.m_6106_().m_6526_() - pos.m_123343_())
                ) / 800

        // Distance is the sum of |dx| and |dz| from the level spawn; for example 1600 blocks gives
        // 1600 / 800 = 2, which adds 0.2.
        levelMultiplier += distanceFromSpawn / 10.0

        // calculate by referring to y level
        var baseHeight = 64

        // The Nether uses 96 as its reference height; every other level uses 64.
        if (worldData.isNether()) {
            baseHeight = 96
        }

        // Going below the reference adds 1 per 30 blocks, going above only 1 per 100; for example
        // y = 34 with base 64 adds 1.0.
        if (pos.m_123342_() < baseHeight) {
            levelMultiplier += abs(pos.m_123342_() - baseHeight) / 30.0
        } else if (pos.m_123342_() > baseHeight) {
            levelMultiplier += abs(pos.m_123342_() - baseHeight) / 100.0
        }

        // calculate by referring to the biome
        val biome = world.m_204166_(pos)

        // Adds 1.5 for each unit the biome value m_47554_ differs from 0.8 in either direction; a
        // value of exactly 0.8 adds nothing.
        levelMultiplier += abs(0.8f - biome.get().m_47554_()) * 1.5

        // calculate by referring to extra multiplier
        if (world.m_46462_()) {
            // The three world-state factors scale the whole sum and compound, so with all three
            // true it is multiplied by 1.7 * 1.2 * 1.5 = 3.06.
            levelMultiplier *= 1.7
        }

        if (world.m_46471_()) {
            levelMultiplier *= 1.2
        }

        if (world.m_46470_()) {
            levelMultiplier *= 1.5
        }

        // final calculate
        val maxLevel = ProgressionConfig.MAX_LEVEL.get()

        // Worked example: 0.2 + 1.0 + 0 = 1.2 with no factors gives 2 + 5 * 1.2 = 8 on CALM and 8
        // + 10 * 1.2 = 20 on LOW, unless MAX_LEVEL is lower.
        return min(
            maxLevel,
            (worldRank.baseLevel + (worldRank.baseLevelForMultiplier * levelMultiplier)).roundToInt()
        )
    }

}
