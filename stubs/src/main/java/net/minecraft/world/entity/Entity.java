// Stand-in for Minecraft's Entity: id, level, position, name, capabilities and saved data.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    public Level level, f_19853_;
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

    public void setLevel(Level level) { this.level = f_19853_ = level; }
    public UUID getUUID() { return uuid; }
    public UUID m_20148_() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public BlockPos m_20183_() { return blockPosition(); }
    public Component getName() { return customName != null ? customName : type.getDescription(); }
    public Component m_7755_() { return getName(); }
    public Component getDisplayName() { return getName(); }
    public Component m_5446_() { return getName(); }
    public Component getCustomName() { return customName; }
    public void setCustomName(Component name) { customName = name; }
    public boolean isCustomNameVisible() { return customNameVisible; }
    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
    public CompoundTag getPersistentData() { return persistentData; }
    /**
     * Only prints the sound id and ignores volume and pitch; Minecraft plays the sound to nearby
     * players.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { System.out.println("[sound] " + sound.getLocation()); }

    /**
     * Writes only the Forge capability and persistent data; Minecraft also saves position, UUID
     * and name.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.put("ForgeCaps", serializeCaps());
        tag.put("ForgeData", persistentData);
        return tag;
    }

    public void load(CompoundTag tag) {
        deserializeCaps(tag.getCompound("ForgeCaps"));
        if (tag.contains("ForgeData")) persistentData = tag.getCompound("ForgeData");
    }
}
