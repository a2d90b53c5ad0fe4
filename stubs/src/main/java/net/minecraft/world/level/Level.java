// Stand-in for Minecraft code that can't be had here: a world as a map of blocks, one biome, time and weather.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level extends CapabilityProvider<Level> implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registry.DIMENSION_REGISTRY, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registry.DIMENSION_REGISTRY, new ResourceLocation("the_nether"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registry.DIMENSION_REGISTRY, new ResourceLocation("the_end"));
    public static final ResourceKey<Level> f_46428_ = OVERWORLD;
    public static final ResourceKey<Level> f_46429_ = NETHER;
    public static final ResourceKey<Level> f_46430_ = END;

    public final boolean isClientSide;
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final LevelData levelData = new LevelData() {
        public int getXSpawn() { return 0; }
        public int getZSpawn() { return 0; }
    };
    private Holder<Biome> biome = Biomes.byName("plains");
    private long dayTime;
    private float rainLevel;
    private float thunderLevel;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        super(Level.class);
        this.dimension = dimension;
        this.isClientSide = isClientSide;
        this.f_46443_ = isClientSide;
        gatherCapabilities();
    }

    public ResourceKey<Level> dimension() { return dimension; }

    public ResourceKey<Level> m_46472_() { return dimension(); }

    public LevelData getLevelData() { return levelData; }

    public LevelData m_6106_() { return getLevelData(); }

    @Override
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public BlockState m_8055_(BlockPos pos) { return getBlockState(pos); }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        System.out.println("[block] " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " "
                + ForgeRegistries.BLOCKS.getKey(state.getBlock()));
        return setBlock(pos, state, 3);
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return setBlockAndUpdate(pos, state); }

    @Override
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }

    // Stand-in: the one biome of the whole level.
    public void setBiome(Holder<Biome> biome) { this.biome = biome; }

    public long getDayTime() { return dayTime; }

    public void setDayTime(long time) { this.dayTime = time; }

    public boolean isNight() {
        long time = dayTime % 24000;
        return dimension == OVERWORLD && time >= 13000 && time < 23000;
    }

    public boolean m_46462_() { return isNight(); }

    public void setRainLevel(float level) { this.rainLevel = level; }

    public void setThunderLevel(float level) { this.thunderLevel = level; }

    public boolean isRaining() { return rainLevel > 0.2f; }

    public boolean m_46471_() { return isRaining(); }

    public boolean isThundering() { return rainLevel * thunderLevel > 0.9f; }

    public boolean m_46470_() { return isThundering(); }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("[sound] " + sound.getLocation());
    }

    public boolean addFreshEntity(Entity entity) {
        if (entity instanceof ItemEntity item) {
            ItemStack stack = item.getItem();
            System.out.println("[drop] " + ForgeRegistries.ITEMS.getKey(stack.getItem()) + " x" + stack.getCount()
                    + " at " + item.getX() + " " + item.getY() + " " + item.getZ());
        }
        return true;
    }
}
