// Stand-in for Minecraft code that can't be had here: a fluid that flows, such as water.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
}
