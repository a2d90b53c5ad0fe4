// Stand-in for Minecraft code that can't be had here: the attributes a kind of entity has, with base values.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    private AttributeSupplier(Map<Attribute, Double> baseValues) { this.baseValues = baseValues; }

    public boolean hasAttribute(Attribute attribute) { return baseValues.containsKey(attribute); }

    // Stand-in: a new instance of the attribute at its base value, or null if this kind lacks it.
    AttributeInstance createInstance(Attribute attribute) {
        if (!hasAttribute(attribute)) return null;
        AttributeInstance instance = new AttributeInstance(attribute);
        instance.setBaseValue(baseValues.get(attribute));
        return instance;
    }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final Map<Attribute, Double> baseValues = new HashMap<>();

        public Builder add(Attribute attribute) { return add(attribute, attribute.getDefaultValue()); }

        public Builder add(Attribute attribute, double value) {
            baseValues.put(attribute, value);
            return this;
        }

        public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(baseValues)); }
    }
}
