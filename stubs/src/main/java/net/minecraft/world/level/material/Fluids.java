// Stand-in for Minecraft code that can't be had here: the vanilla fluids.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid EMPTY = new Fluid() {};
    public static final FlowingFluid WATER = new FlowingFluid() {}, f_76193_ = WATER;
}
