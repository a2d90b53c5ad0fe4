// Stand-in for Minecraft's RangedAttribute: an attribute whose value stays within bounds.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double min, max;

    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) { this.min = min; this.max = max; }
    @Override public double sanitizeValue(double value) { return Math.max(min, Math.min(max, value)); }
}
