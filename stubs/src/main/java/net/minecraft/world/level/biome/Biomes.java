// Stand-in for Minecraft's Biomes: the few the host can put a level in.
package net.minecraft.world.level.biome;

import java.util.Map;
import java.util.Set;
import net.minecraft.core.Holder;
import net.minecraft.tags.BiomeTags;
import net.minecraftforge.common.Tags;

public final class Biomes {
    private static final Map<String, Holder<Biome>> BY_NAME = Map.of(
            "plains", new Holder.Direct<>(new Biome(0.8f), Set.of()),
            "ocean", new Holder.Direct<>(new Biome(0.5f), Set.of(BiomeTags.f_207603_)),
            "swamp", new Holder.Direct<>(new Biome(0.8f), Set.of(Tags.Biomes.IS_SWAMP)));

    // Stand-in: plains, ocean or swamp, else null.
    public static Holder<Biome> byName(String name) { return BY_NAME.get(name); }
}
