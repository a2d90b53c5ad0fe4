// Stand-in for Minecraft code that can't be had here: the map colour of a block.
package net.minecraft.world.level.material;

public class MaterialColor {
    public static final MaterialColor COLOR_ORANGE = new MaterialColor(), f_76413_ = COLOR_ORANGE;
}
