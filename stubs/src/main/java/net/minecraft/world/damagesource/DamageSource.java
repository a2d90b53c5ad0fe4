// Stand-in for Minecraft code that can't be had here: what caused damage, and who.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSource {
    private final String msgId;
    private final Entity directEntity;
    private final Entity entity;

    public DamageSource(String msgId) { this(msgId, null, null); }

    private DamageSource(String msgId, Entity directEntity, Entity entity) {
        this.msgId = msgId;
        this.directEntity = directEntity;
        this.entity = entity;
    }

    public static DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob, mob); }

    public static DamageSource playerAttack(Player player) { return new DamageSource("player", player, player); }

    public static DamageSource arrow(AbstractArrow arrow, Entity owner) { return new DamageSource("arrow", arrow, owner); }

    public static DamageSource explosion(LivingEntity entity) {
        return entity == null ? new DamageSource("explosion") : new DamageSource("explosion.player", entity, entity);
    }

    public String getMsgId() { return msgId; }

    public Entity getEntity() { return entity; }

    public Entity m_7639_() { return getEntity(); }

    public Entity getDirectEntity() { return directEntity; }

    public Entity m_7640_() { return getDirectEntity(); }
}
