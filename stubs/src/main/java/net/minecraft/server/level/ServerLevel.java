// Stand-in for Minecraft's ServerLevel: joins its server; saves and loads its capabilities.
package net.minecraft.server.level;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        server.addLevel(this);
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.put("ForgeCaps", serializeCaps());
        return tag;
    }

    public void load(CompoundTag tag) { deserializeCaps(tag.getCompound("ForgeCaps")); }
}
