// Stand-in for Minecraft code that can't be had here: a server-side level whose capabilities can be saved and loaded.
package net.minecraft.server.level;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    // Stand-in constructor: the level joins the server's levels.
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
        server.addLevel(this);
    }

    public MinecraftServer getServer() { return server; }

    // Stand-in: the level's saved data (its capabilities under "ForgeCaps").
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.put("ForgeCaps", serializeCaps());
        return tag;
    }

    // Stand-in: loads what save() wrote.
    public void load(CompoundTag tag) {
        if (tag.contains("ForgeCaps")) deserializeCaps(tag.getCompound("ForgeCaps"));
    }
}
