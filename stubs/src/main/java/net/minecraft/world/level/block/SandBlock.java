// Stand-in for Minecraft's SandBlock.
package net.minecraft.world.level.block;

public class SandBlock extends Block {
    /**
     * The dust colour is dropped here; Minecraft keeps it.
     */
    public SandBlock(int dustColor, Properties properties) { super(properties); }
}
