// Stand-in for Minecraft code that can't be had here: the kinds of entities the host makes, with their names.
package net.minecraft.world.entity;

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
    public static final EntityType<Player> PLAYER = new EntityType<>((type, level) -> null, "Player");

    private final EntityFactory<T> factory;
    private final Component description;

    private EntityType(EntityFactory<T> factory, String name) {
        this.factory = factory;
        this.description = Component.literal(name);
    }

    public T create(Level level) { return factory.create(this, level); }

    public Component getDescription() { return description; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
