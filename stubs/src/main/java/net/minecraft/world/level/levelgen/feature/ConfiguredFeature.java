// Stand-in for Minecraft code that can't be had here: a configured world feature (registry type only).
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<FC, F> {
}
