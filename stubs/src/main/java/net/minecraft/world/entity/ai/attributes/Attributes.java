// Stand-in for Minecraft code that can't be had here: the vanilla attributes the mod changes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute MAX_HEALTH = new RangedAttribute("attribute.name.generic.max_health", 20.0, 1.0, 1024.0);
    public static final Attribute MOVEMENT_SPEED = new RangedAttribute("attribute.name.generic.movement_speed", 0.7, 0.0, 1024.0);
    public static final Attribute ATTACK_DAMAGE = new RangedAttribute("attribute.name.generic.attack_damage", 2.0, 0.0, 2048.0);
    public static final Attribute ATTACK_SPEED = new RangedAttribute("attribute.name.generic.attack_speed", 4.0, 0.0, 1024.0);
    public static final Attribute ARMOR = new RangedAttribute("attribute.name.generic.armor", 0.0, 0.0, 30.0);
    public static final Attribute LUCK = new RangedAttribute("attribute.name.generic.luck", 0.0, -1024.0, 1024.0);
    public static final Attribute f_22276_ = MAX_HEALTH;
    public static final Attribute f_22279_ = MOVEMENT_SPEED;
    public static final Attribute f_22281_ = ATTACK_DAMAGE;
    public static final Attribute f_22283_ = ATTACK_SPEED;
    public static final Attribute f_22284_ = ARMOR;
    public static final Attribute f_22286_ = LUCK;
}
