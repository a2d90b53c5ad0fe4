// Stand-in for Minecraft's AttributeSupplier: the attributes a kind of entity has, with base values.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    AttributeSupplier(Map<Attribute, Double> baseValues) { this.baseValues = baseValues; }

    public boolean hasAttribute(Attribute attribute) { return baseValues.containsKey(attribute); }
    AttributeInstance createInstance(Attribute a) { return hasAttribute(a) ? new AttributeInstance(a, baseValues.get(a)) : null; }
}
