/*
 * Rolls random loot from three tiered supplier pools. getRandomRoll runs each tier's roll count
 * from the modifier and keeps a roll when a draw from the shared random is at or below that tier's
 * chance. Each kept roll picks one supplier from that tier's pool. Only the rare pool gets entries
 * at object initialisation.
 */
package tga.progression.common.lootgen

import java.util.Random
import java.util.function.Supplier
import kotlin.jvm.JvmStatic
import net.minecraft.world.item.ItemStack
import tga.progression.setup.ItemRegistry

object ProgressionLoot {
    /**
     * This list starts empty, as does UNCOMMON_LOOT, so hits on these tiers return getRandomItem's
     * fallback stack unless entries are added.
     */
    var BASIC_LOOT = ArrayList<Supplier<ItemStack>>()
    var UNCOMMON_LOOT = ArrayList<Supplier<ItemStack>>()
    var RARE_LOOT = ArrayList<Supplier<ItemStack>>()

    init {
        RARE_LOOT.add(Supplier { ItemStack(ItemRegistry.HEARTY_APPLE.get(), 1) })
        RARE_LOOT.add(Supplier { ItemStack(ItemRegistry.SPEEDY_EGG.get(), 1) })
        RARE_LOOT.add(Supplier { ItemStack(ItemRegistry.PSYNERGETIC_SHROOM.get(), 1) })
        RARE_LOOT.add(Supplier { ItemStack(ItemRegistry.LUCKY_LEAF.get(), 1) })
        RARE_LOOT.add(Supplier { ItemStack(ItemRegistry.POWER_BREAD.get(), 1) })
        RARE_LOOT.add(Supplier { ItemStack(ItemRegistry.SHARP_ROCK.get(), 1) })
        RARE_LOOT.add(Supplier { ItemStack(ItemRegistry.TOUGH_NUT.get(), 1) })
    }
    var random: Random = Random()
    private fun getRandomItem(pool: List<Supplier<ItemStack>>): ItemStack {
        // nextInt(size) returns an index from 0 to size-1, so each of the seven rare suppliers is
        // equally likely.
        return if (pool.isEmpty()) ItemStack.f_41583_ else pool[random.nextInt(pool.size)].get()
    }

    @JvmStatic
    fun getRandomRoll(modifier: ProgressionLootGenerator.ProgressionLootEnhancerModifier): List<ItemStack> {
        val stacks: MutableList<ItemStack> = ArrayList<ItemStack>()
        for (i in 0 until modifier.commonRolls) {
            // nextDouble returns a value in [0,1), so a chance of 1.0 always hits; with 4 rolls at
            // 0.25, hits average one.
            if (random.nextDouble() <= modifier.commonChance) {
                stacks.add(getRandomItem(BASIC_LOOT))
            }
        }
        for (i in 0 until modifier.uncommonRolls) {
            if (random.nextDouble() <= modifier.uncommonChance) {
                stacks.add(getRandomItem(UNCOMMON_LOOT))
            }
        }
        for (i in 0 until modifier.rareRolls) {
            if (random.nextDouble() <= modifier.rareChance) {
                stacks.add(getRandomItem(RARE_LOOT))
            }
        }
        // Stacks come in tier order, common then uncommon then rare, and the list is empty when no
        // roll hits.
        return stacks
    }
}
