// Stand-in for Minecraft code that can't be had here: the client side of the game connection.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
