// Stand-in for Minecraft's AttributeMap: all attributes of one entity.
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }

    public AttributeInstance getInstance(Attribute attribute) { return instances.computeIfAbsent(attribute, supplier::createInstance); }
    public boolean hasAttribute(Attribute attribute) { return supplier.hasAttribute(attribute); }
    public double getValue(Attribute attribute) { return getInstance(attribute).getValue(); }

    public void addTransientAttributeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((a, m) -> {
            AttributeInstance i = getInstance(a);
            if (i != null) { i.removeModifier(m); i.addTransientModifier(m); }
        });
    }

    public void removeAttributeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((a, m) -> {
            AttributeInstance i = getInstance(a);
            if (i != null) i.removeModifier(m);
        });
    }
}
