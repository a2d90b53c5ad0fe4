// Stand-in for Minecraft's EntityHitResult.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
    /**
     * Drops the entity, which Minecraft keeps for getEntity().
     */
    public EntityHitResult(Entity entity) {}
    @Override public Type m_6662_() { return Type.ENTITY; }
}
