// Stand-in for Minecraft's AttributeInstance: base value plus modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final double baseValue;

    AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }

    /**
     * Replaces a modifier with the same id; Minecraft throws if one is already applied.
     */
    public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.getId(), modifier); }
    public void removeModifier(AttributeModifier modifier) { modifiers.remove(modifier.getId()); }

    public double getValue() {
        double base = baseValue;
        for (AttributeModifier m : modifiers.values())
            if (m.getOperation() == AttributeModifier.Operation.ADDITION) base += m.getAmount();
        double value = base;
        for (AttributeModifier m : modifiers.values())
            if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * m.getAmount();
        for (AttributeModifier m : modifiers.values())
            if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1 + m.getAmount();
        return attribute.sanitizeValue(value);
    }
}
