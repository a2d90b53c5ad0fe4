// Stand-in for Forge code that can't be had here: picks who a server message goes to.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(input.get());
    }

    public static class PacketTarget {
        private final Object target;

        PacketTarget(Object target) {
            this.target = target;
        }

        // Stand-in: the chosen receiver (the ServerPlayer for PLAYER).
        public Object getTarget() {
            return target;
        }
    }
}
