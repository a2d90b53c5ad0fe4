// Stand-in for Minecraft code that can't be had here: the fluid found in a block.
package net.minecraft.world.level.material;

public final class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid getType() { return type; }

    public Fluid m_76152_() { return getType(); }
}
