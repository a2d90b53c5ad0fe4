// Stand-in for Minecraft code that can't be had here: the client's copy of a level.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    // stand-in constructor: a client side level of that dimension
    public ClientLevel(ResourceKey<Level> dimension) { super(dimension, true); }
}
