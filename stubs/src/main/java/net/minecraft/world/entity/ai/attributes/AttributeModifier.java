// Stand-in for Minecraft code that can't be had here: an amount added to an attribute, known by its id.
package net.minecraft.world.entity.ai.attributes;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    // The id comes from the name, so a modifier of the same name replaces the old one.
    public AttributeModifier(String name, double amount, Operation operation) {
        this(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name, amount, operation);
    }

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID getId() { return id; }

    public String getName() { return name; }

    public double getAmount() { return amount; }

    public Operation getOperation() { return operation; }

    public enum Operation {
        ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
    }
}
