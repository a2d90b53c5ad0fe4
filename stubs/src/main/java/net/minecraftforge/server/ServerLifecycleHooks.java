// Stand-in for Forge code that can't be had here: gives the running server.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }

    // Stand-in: the host sets the running server (null when it stops).
    public static void setCurrentServer(MinecraftServer server) {
        currentServer = server;
    }
}
