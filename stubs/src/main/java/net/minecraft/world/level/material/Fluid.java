// Stand-in for Minecraft code that can't be had here: a fluid type.
package net.minecraft.world.level.material;

public abstract class Fluid {
    private final FluidState defaultFluidState = new FluidState(this);

    public final FluidState defaultFluidState() { return defaultFluidState; }
}
