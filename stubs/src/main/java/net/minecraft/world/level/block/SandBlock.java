// Stand-in for Minecraft code that can't be had here: sand-like blocks (falling and dust are not simulated).
package net.minecraft.world.level.block;

public class SandBlock extends Block {
    public SandBlock(int dustColor, Properties properties) {
        super(properties);
    }
}
