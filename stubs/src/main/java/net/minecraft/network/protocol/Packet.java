// Stand-in for Minecraft code that can't be had here: a packet for a listener type.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
