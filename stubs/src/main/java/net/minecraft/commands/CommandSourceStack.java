// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final ServerPlayer player;
    private final int permissionLevel;

    // stand-in constructor
    public CommandSourceStack(ServerPlayer player, int permissionLevel) { this.player = player; this.permissionLevel = permissionLevel; }

    public boolean hasPermission(int level) { return permissionLevel >= level; }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException { return getPlayerOrException(); }
    public ServerPlayer m_230896_() { return player; }
    /**
     * The server comes from the player here, so a source with no player has none; the real stack
     * keeps its own server.
     */
    public MinecraftServer getServer() { return player.getServer(); }
    public void m_243053_(Component message) { System.out.println("[chat] " + message.getString()); }
}
