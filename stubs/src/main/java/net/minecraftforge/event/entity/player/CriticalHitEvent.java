// Stand-in for Forge's CriticalHitEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CriticalHitEvent extends PlayerEvent {
    private float damageModifier;

    /**
     * target and vanillaCritical are dropped here; Forge keeps them behind getTarget and
     * isVanillaCritical.
     */
    public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) { super(player); this.damageModifier = damageModifier; }

    public float getDamageModifier() { return damageModifier; }

    public void setDamageModifier(float mod) { damageModifier = mod; }
}
