// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerEvent extends LivingEvent {
    public PlayerEvent(Player player) { super(player); }

    public Player getEntity() { return (Player) super.getEntity(); }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Player player) { super(player); }
    }

    public static class PlayerRespawnEvent extends PlayerEvent {
        /**
         * endConquered is dropped here; Forge returns it from isEndConquered().
         */
        public PlayerRespawnEvent(Player player, boolean endConquered) { super(player); }
    }

    public static class Clone extends PlayerEvent {
        private final Player original;

        /**
         * wasDeath is dropped here; Forge returns it from isWasDeath().
         */
        public Clone(Player newPlayer, Player oldPlayer, boolean wasDeath) { super(newPlayer); original = oldPlayer; }

        public Player getOriginal() { return original; }
    }

    @Cancelable
    public static class BreakSpeed extends PlayerEvent {
        private float newSpeed;

        public BreakSpeed(Player player, BlockState state, float original, BlockPos pos) { super(player); newSpeed = original; }

        public float getNewSpeed() { return newSpeed; }

        public void setNewSpeed(float newSpeed) { this.newSpeed = newSpeed; }
    }
}
