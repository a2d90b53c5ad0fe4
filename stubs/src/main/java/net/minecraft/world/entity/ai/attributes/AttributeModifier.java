// Stand-in for Minecraft's AttributeModifier: its id comes from its name, so one of the same name replaces it.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final double amount;
    private final Operation operation;

    /**
     * Minecraft gives a random id here instead.
     */
    public AttributeModifier(String name, double amount, Operation operation) {
        id = UUID.nameUUIDFromBytes(name.getBytes());
        this.amount = amount;
        this.operation = operation;
    }

    public UUID getId() { return id; }
    public double getAmount() { return amount; }
    public Operation getOperation() { return operation; }

    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
