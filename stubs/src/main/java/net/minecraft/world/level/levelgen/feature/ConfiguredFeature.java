// Stand-in for Minecraft's ConfiguredFeature.
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<FC, F> {}
