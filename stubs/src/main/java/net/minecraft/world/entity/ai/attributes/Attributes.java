// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute MAX_HEALTH = new RangedAttribute("max_health", 20, 1, 1024);
    public static final Attribute MOVEMENT_SPEED = new RangedAttribute("movement_speed", 0.7, 0, 1024);
    public static final Attribute ATTACK_DAMAGE = new RangedAttribute("attack_damage", 2, 0, 2048);
    public static final Attribute ATTACK_SPEED = new RangedAttribute("attack_speed", 4, 0, 1024);
    public static final Attribute ARMOR = new RangedAttribute("armor", 0, 0, 30);
    public static final Attribute LUCK = new RangedAttribute("luck", 0, -1024, 1024);
    public static final Attribute f_22276_ = MAX_HEALTH, f_22279_ = MOVEMENT_SPEED, f_22281_ = ATTACK_DAMAGE,
            f_22283_ = ATTACK_SPEED, f_22284_ = ARMOR, f_22286_ = LUCK;
}
