// Stand-in for Minecraft's ServerGamePacketListenerImpl: prints the titles it is sent.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;

public class ServerGamePacketListenerImpl {
    /**
     * Drops all but title packets; Minecraft sends every packet.
     */
    public void send(Packet<?> packet) {
        if (packet instanceof ClientboundSetTitleTextPacket t) System.out.println("[title] " + t.text().getString());
    }
}
