// Stand-in for Minecraft code that can't be had here: the render layer chosen for each block.
package net.minecraft.client.renderer;

import net.minecraft.world.level.block.Block;

import java.util.HashMap;
import java.util.Map;

public class ItemBlockRenderTypes {
    // stand-in: public so the host can read the layers set
    public static final Map<Block, RenderType> TYPE_BY_BLOCK = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) { TYPE_BY_BLOCK.put(block, type); }
}
