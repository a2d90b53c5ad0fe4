// Stand-in for Minecraft code that can't be had here: an ore block that drops experience.
package net.minecraft.world.level.block;

public class DropExperienceBlock extends Block {
    public DropExperienceBlock(Properties properties) {
        super(properties);
    }
}
