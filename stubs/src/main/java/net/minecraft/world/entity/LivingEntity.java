// Stand-in for Minecraft's LivingEntity: health, attributes and a held item.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private float health;
    private ItemStack mainHand = ItemStack.EMPTY;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        health = getMaxHealth();
    }

    public AttributeMap getAttributes() { return attributes; }
    public AttributeInstance getAttribute(Attribute attribute) { return attributes.getInstance(attribute); }
    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    /**
     * The hand is ignored and there is no off hand, unlike Minecraft.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return mainHand; }
    public ItemStack m_21120_(InteractionHand hand) { return mainHand; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { mainHand = stack; }
    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
}
