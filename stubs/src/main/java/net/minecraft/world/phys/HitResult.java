// Stand-in for Minecraft code that can't be had here: what a look or a shot hit.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected final Vec3 location;

    protected HitResult(Vec3 location) { this.location = location; }

    public Vec3 getLocation() { return location; }

    public abstract Type getType();

    public final Type m_6662_() { return getType(); }

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
