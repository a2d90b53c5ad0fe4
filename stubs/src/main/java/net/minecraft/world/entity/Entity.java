// Stand-in for Minecraft code that can't be had here: a thing in a level with an id, a position, a name, capabilities and saved data.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    public Level level;
    public Level f_19853_;
    private final EntityType<?> type;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Component customName;
    private boolean customNameVisible;
    private CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        this.type = type;
        setLevel(level);
        gatherCapabilities();
    }

    public EntityType<?> getType() { return type; }

    public void setLevel(Level level) {
        this.level = level;
        this.f_19853_ = level;
    }

    public UUID getUUID() { return uuid; }

    public UUID m_20148_() { return getUUID(); }

    public void setUUID(UUID uuid) { this.uuid = uuid; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public Vec3 position() { return new Vec3(x, y, z); }

    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public BlockPos m_20183_() { return blockPosition(); }

    public Component getName() { return customName != null ? customName : type.getDescription(); }

    public Component m_7755_() { return getName(); }

    public Component getDisplayName() { return getName(); }

    public Component m_5446_() { return getDisplayName(); }

    public Component getCustomName() { return customName; }

    public void setCustomName(Component name) { this.customName = name; }

    public boolean hasCustomName() { return customName != null; }

    public boolean isCustomNameVisible() { return customNameVisible; }

    public void setCustomNameVisible(boolean visible) { this.customNameVisible = visible; }

    public CompoundTag getPersistentData() { return persistentData; }

    public void sendSystemMessage(Component message) {
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(null, blockPosition(), sound, SoundSource.NEUTRAL, volume, pitch);
    }

    public ItemEntity spawnAtLocation(ItemStack stack) {
        if (stack.isEmpty()) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.addFreshEntity(item);
        return item;
    }

    public ItemEntity m_19983_(ItemStack stack) { return spawnAtLocation(stack); }

    public void revive() { reviveCaps(); }

    // Saves the Forge capabilities under "ForgeCaps" and the persistent data under "ForgeData".
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.put("ForgeCaps", serializeCaps());
        tag.put("ForgeData", persistentData);
        return tag;
    }

    public void load(CompoundTag tag) {
        if (tag.contains("ForgeCaps")) deserializeCaps(tag.getCompound("ForgeCaps"));
        if (tag.contains("ForgeData")) persistentData = tag.getCompound("ForgeData");
    }
}
