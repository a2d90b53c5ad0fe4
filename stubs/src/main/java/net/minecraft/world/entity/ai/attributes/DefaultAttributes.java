// Stand-in for Minecraft code that can't be had here: the base attributes of the player and the monsters.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
    private static final AttributeSupplier PLAYER = AttributeSupplier.builder()
            .add(Attributes.MAX_HEALTH, 20.0).add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.ATTACK_SPEED, 4.0)
            .add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ARMOR, 0.0).add(Attributes.LUCK, 0.0).build();
    private static final AttributeSupplier MONSTER = AttributeSupplier.builder()
            .add(Attributes.MAX_HEALTH, 20.0).add(Attributes.ATTACK_DAMAGE, 2.0)
            .add(Attributes.MOVEMENT_SPEED, 0.25).add(Attributes.ARMOR, 0.0).build();

    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        return type == EntityType.PLAYER ? PLAYER : MONSTER;
    }
}
