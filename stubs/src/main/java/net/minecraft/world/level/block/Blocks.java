// Stand-in for Minecraft code that can't be had here: the vanilla blocks the mod and the host use, registered on load.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of(Material.AIR).noCollission()));
    public static final Block STONE = register("stone", new Block(Properties.of(Material.STONE).strength(1.5F, 6.0F)));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of(Material.GRASS).strength(0.6F)));
    public static final Block DIRT = register("dirt", new Block(Properties.of(Material.DIRT).strength(0.5F)));
    public static final Block SAND = register("sand", new SandBlock(14406560, Properties.of(Material.SAND).strength(0.5F)));
    public static final Block RED_SAND = register("red_sand", new SandBlock(11098145, Properties.of(Material.SAND).strength(0.5F)));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of(Material.WATER).noCollission()));
    public static final Block SPRUCE_LEAVES = register("spruce_leaves", leaves());
    public static final Block BIRCH_LEAVES = register("birch_leaves", leaves());
    public static final Block DARK_OAK_LEAVES = register("dark_oak_leaves", leaves());

    private static Block leaves() {
        return new Block(Properties.of(Material.LEAVES).strength(0.2F).sound(SoundType.GRASS));
    }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }
}
