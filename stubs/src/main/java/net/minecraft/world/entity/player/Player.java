// Stand-in for Minecraft's Player: named by its profile; prints chat and action bar messages.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;

    public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
        super(EntityType.PLAYER, level);
        this.gameProfile = gameProfile;
        setUUID(gameProfile.getId());
        setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
    }

    public GameProfile getGameProfile() { return gameProfile; }
    @Override public Component getName() { return Component.literal(gameProfile.getName()); }
    public void sendSystemMessage(Component message) { System.out.println("[chat] " + message.getString()); }
    public void displayClientMessage(Component message, boolean actionBar) { System.out.println((actionBar ? "[actionbar] " : "[chat] ") + message.getString()); }
    public void m_5661_(Component message, boolean actionBar) { displayClientMessage(message, actionBar); }
}
