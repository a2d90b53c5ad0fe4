// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block AIR = register("air", Material.AIR), STONE = register("stone", Material.STONE),
            GRASS_BLOCK = register("grass_block", Material.GRASS), DIRT = register("dirt", Material.DIRT),
            SAND = register("sand", new SandBlock(14406560, Properties.of(Material.SAND))),
            RED_SAND = register("red_sand", new SandBlock(11098145, Properties.of(Material.SAND))),
            WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of(Material.WATER))),
            SPRUCE_LEAVES = register("spruce_leaves", Material.LEAVES), BIRCH_LEAVES = register("birch_leaves", Material.LEAVES),
            DARK_OAK_LEAVES = register("dark_oak_leaves", Material.LEAVES);

    /**
     * Stone, dirt, grass and leaves are plain blocks here, unlike Minecraft, which gives grass,
     * leaves and air their own subclasses.
     */
    private static Block register(String id, Material material) { return register(id, new Block(Properties.of(material))); }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }
}
