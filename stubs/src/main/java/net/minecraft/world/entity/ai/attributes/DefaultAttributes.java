// Stand-in for Minecraft's DefaultAttributes: the base attributes of the player and the monsters.
package net.minecraft.world.entity.ai.attributes;

import static net.minecraft.world.entity.ai.attributes.Attributes.*;

import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
    private static final AttributeSupplier PLAYER = new AttributeSupplier(Map.of(MAX_HEALTH, 20.0, ATTACK_DAMAGE, 1.0,
            ATTACK_SPEED, 4.0, MOVEMENT_SPEED, 0.1, ARMOR, 0.0, LUCK, 0.0));
    private static final AttributeSupplier MONSTER = new AttributeSupplier(Map.of(MAX_HEALTH, 20.0, ATTACK_DAMAGE, 2.0,
            MOVEMENT_SPEED, 0.25, ARMOR, 0.0));

    /**
     * Every non-player type shares the monster set here; Minecraft keeps one per type.
     */
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) { return type == EntityType.PLAYER ? PLAYER : MONSTER; }
}
