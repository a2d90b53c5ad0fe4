// Stand-in for Minecraft code that can't be had here: the vanilla biome tags the mod reads.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    public static final TagKey<Biome> IS_OCEAN = TagKey.create(Registry.BIOME_REGISTRY, new ResourceLocation("is_ocean"));
    public static final TagKey<Biome> f_207603_ = IS_OCEAN;
}
