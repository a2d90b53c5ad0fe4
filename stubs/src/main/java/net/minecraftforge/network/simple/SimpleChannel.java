// Stand-in for Forge's SimpleChannel: a loopback between the local client and server.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
                                      BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
        // The index and the direction are ignored here, while Forge keys messages by index and
        // checks the direction.
        messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
    }

    // Only the local player has a client here: messages for other players go nowhere.
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft != null && minecraft.player != null && target.target instanceof ServerPlayer player && player.getUUID().equals(minecraft.player.getUUID()))
            deliver(message, null);
    }

    public <MSG> void sendToServer(MSG message) {
        deliver(message, ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayer(Minecraft.getInstance().player.getUUID()));
    }

    private <MSG> void deliver(MSG message, ServerPlayer sender) {
        Message<MSG> m = (Message<MSG>) messages.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        m.encoder().accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        // The handler runs at once on the calling thread, with no network between; Forge decodes
        // and handles on its network thread.
        m.handler().accept(m.decoder().apply(buf), () -> context);
    }
}
