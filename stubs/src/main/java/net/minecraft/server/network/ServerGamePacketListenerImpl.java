// Stand-in for Minecraft code that can't be had here: a player's connection; shows the packets it is sent.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }

    public void send(Packet<?> packet) {
        if (packet instanceof ClientboundSetTitleTextPacket title) System.out.println("[title] " + title.getText().getString());
    }
}
