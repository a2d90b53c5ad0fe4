// Stand-in for Minecraft code that can't be had here: a placed world feature (registry type only).
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
