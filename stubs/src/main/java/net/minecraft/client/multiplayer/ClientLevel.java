// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    // stand-in constructor
    public ClientLevel(ResourceKey<Level> dimension) { super(dimension, true); }
}
