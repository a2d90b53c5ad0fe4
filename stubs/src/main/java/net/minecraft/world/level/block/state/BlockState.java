// Stand-in for Minecraft code that can't be had here: a block in place, its fluid and its block tags.
package net.minecraft.world.level.block.state;

import com.google.gson.JsonElement;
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

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() { return block; }

    public Block m_60734_() { return getBlock(); }

    public boolean is(Block block) { return this.block == block; }

    public boolean isAir() { return block == Blocks.AIR; }

    public boolean is(TagKey<Block> tag) { return blockTag(tag.location()).contains(ForgeRegistries.BLOCKS.getKey(block)); }

    public boolean m_204336_(TagKey<Block> tag) { return is(tag); }

    public FluidState getFluidState() { return block.getFluidState(this); }

    public FluidState m_60819_() { return getFluidState(); }

    public boolean canSurvive(LevelReader level, BlockPos pos) { return block.canSurvive(this, level, pos); }

    // The block ids of data/<ns>/tags/blocks/<path>.json in every class path entry; "#tag" values add that tag
    private static synchronized Set<ResourceLocation> blockTag(ResourceLocation tag) {
        Set<ResourceLocation> ids = TAGS.get(tag);
        if (ids != null) return ids;
        ids = new HashSet<>();
        TAGS.put(tag, ids);
        String file = "data/" + tag.getNamespace() + "/tags/blocks/" + tag.getPath() + ".json";
        try {
            for (URL url : Collections.list(BlockState.class.getClassLoader().getResources(file))) {
                try (Reader in = new InputStreamReader(url.openStream())) {
                    for (JsonElement value : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
                        String id = value.getAsString();
                        if (id.startsWith("#")) ids.addAll(blockTag(new ResourceLocation(id.substring(1))));
                        else ids.add(new ResourceLocation(id));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ids;
    }
}
