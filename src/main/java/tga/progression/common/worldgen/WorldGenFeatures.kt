/*
 * Two deferred registers, for configured and placed features, both under the mod id; their entries
 * register only once each register is attached to the mod event bus.
 */
package tga.progression.common.worldgen

import net.minecraft.core.Registry
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature
import net.minecraft.world.level.levelgen.placement.PlacedFeature
import net.minecraftforge.registries.DeferredRegister
import tga.progression.Progression

object WorldGenFeatures {
    val CONFG_REG: DeferredRegister<ConfiguredFeature<*, *>> =
        DeferredRegister.create(Registry.CONFIGURED_FEATURE_REGISTRY, Progression.MOD_ID)
    val PLACED_FEAT_REG: DeferredRegister<PlacedFeature> =
        DeferredRegister.create(Registry.PLACED_FEATURE_REGISTRY, Progression.MOD_ID)
}
