// Stand-in for Minecraft's EntityType: the kinds the host makes, with their names.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Skeleton> SKELETON = new EntityType<>(Skeleton::new, "Skeleton");
    public static final EntityType<Creeper> CREEPER = new EntityType<>(Creeper::new, "Creeper");
    public static final EntityType<Arrow> ARROW = new EntityType<>(Arrow::new, "Arrow");
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(ItemEntity::new, "Item");
    /**
     * Calling create on this type throws a NullPointerException here; Minecraft's returns null.
     */
    public static final EntityType<Player> PLAYER = new EntityType<>(null, "Player");

    private final BiFunction<EntityType<T>, Level, T> factory;
    private final Component description;

    private EntityType(BiFunction<EntityType<T>, Level, T> factory, String name) {
        this.factory = factory;
        // A literal name here; Minecraft uses a translatable entity key.
        description = Component.literal(name);
    }

    public T create(Level level) { return factory.apply(this, level); }
    public Component getDescription() { return description; }
}
