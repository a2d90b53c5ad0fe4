// Stand-in for Minecraft's DamageSource: who caused damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSource {
    private final Entity direct, entity;

    private DamageSource(Entity direct, Entity entity) { this.direct = direct; this.entity = entity; }

    public static DamageSource playerAttack(Player player) { return new DamageSource(player, player); }
    public static DamageSource arrow(AbstractArrow arrow, Entity owner) { return new DamageSource(arrow, owner); }
    public static DamageSource explosion(LivingEntity entity) { return new DamageSource(entity, entity); }
    public Entity getEntity() { return entity; }
    public Entity m_7639_() { return entity; }
    public Entity m_7640_() { return direct; }
}
