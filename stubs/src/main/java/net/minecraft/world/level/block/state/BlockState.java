// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
    private static final Map<ResourceLocation, Set<ResourceLocation>> TAGS = new HashMap<>();
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block getBlock() { return block; }
    public Block m_60734_() { return block; }
    public boolean isAir() { return block == Blocks.AIR; }
    /**
     * Tests membership against tag JSON files merged from the class path, not data-pack tags as in
     * Minecraft; entries naming other tags or written as objects are not resolved here.
     */
    public boolean m_204336_(TagKey<Block> tag) { return tag(tag.location()).contains(ForgeRegistries.BLOCKS.getKey(block)); }
    public FluidState m_60819_() { return block.getFluidState(this); }
    public boolean canSurvive(LevelReader level, BlockPos pos) { return block.canSurvive(this, level, pos); }

    // Block ids listed in data/<ns>/tags/blocks/<path>.json of every class path entry
    private static synchronized Set<ResourceLocation> tag(ResourceLocation tag) {
        return TAGS.computeIfAbsent(tag, t -> {
            Set<ResourceLocation> ids = new HashSet<>();
            try {
                for (URL url : Collections.list(BlockState.class.getClassLoader().getResources("data/" + t.getNamespace() + "/tags/blocks/" + t.getPath() + ".json")))
                    try (Reader in = new InputStreamReader(url.openStream())) {
                        JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values").forEach(v -> ids.add(new ResourceLocation(v.getAsString())));
                    }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return ids;
        });
    }
}
