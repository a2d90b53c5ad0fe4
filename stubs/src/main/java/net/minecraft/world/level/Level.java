// Stand-in for Minecraft's Level: a map of blocks, one biome, time and weather.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level extends CapabilityProvider<Level> implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end"),
            f_46428_ = OVERWORLD, f_46429_ = NETHER, f_46430_ = END;

    public final boolean isClientSide, f_46443_;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final LevelData levelData = new LevelData() {};
    private Holder<Biome> biome = Biomes.byName("plains");
    private long dayTime;
    private float rain, thunder;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        super(Level.class);
        this.dimension = dimension;
        this.isClientSide = f_46443_ = isClientSide;
        gatherCapabilities();
    }

    private static ResourceKey<Level> key(String name) { return ResourceKey.create(Registry.DIMENSION_REGISTRY, new ResourceLocation(name)); }

    public ResourceKey<Level> dimension() { return dimension; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public LevelData m_6106_() { return levelData; }
    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockState m_8055_(BlockPos pos) { return getBlockState(pos); }

    /**
     * Ignores the flags and updates no neighbours or clients, unlike Minecraft.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        System.out.println("[block] " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " " + ForgeRegistries.BLOCKS.getKey(state.getBlock()));
        return setBlock(pos, state, 3);
    }

    /**
     * Gives every position the same biome, unlike Minecraft's per-position biomes.
     */
    @Override public Holder<Biome> m_204166_(BlockPos pos) { return biome; }
    // Stand-in setters for the host.
    public void setBiome(Holder<Biome> biome) { this.biome = biome; }
    public void setDayTime(long time) { dayTime = time; }
    public void setRainLevel(float level) { rain = level; }
    public void setThunderLevel(float level) { thunder = level; }
    public boolean m_46462_() { long t = dayTime % 24000; return dimension == OVERWORLD && t >= 13000 && t < 23000; }
    public boolean m_46471_() { return rain > 0.2f; }
    public boolean m_46470_() { return rain * thunder > 0.9f; }
    /**
     * Only prints the sound id; Minecraft plays the sound to nearby players.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { System.out.println("[sound] " + sound.getLocation()); }

    /**
     * Stores no entity and always returns true; Minecraft adds the entity to the world and can
     * refuse it.
     */
    public boolean addFreshEntity(Entity entity) {
        if (entity instanceof ItemEntity e)
            System.out.println("[drop] " + ForgeRegistries.ITEMS.getKey(e.getItem().getItem()) + " x" + e.getItem().getCount() + " at " + e.getX() + " " + e.getY() + " " + e.getZ());
        return true;
    }
}
