// Stand-in for Minecraft's BiomeTags.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    public static final TagKey<Biome> f_207603_ = TagKey.create(Registry.BIOME_REGISTRY, new ResourceLocation("is_ocean"));
}
