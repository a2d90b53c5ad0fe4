// Stand-in for Forge's LivingSpawnEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Cancelable;

public class LivingSpawnEvent extends LivingEvent {
    private final LevelAccessor level;
    private final double x, y, z;

    public LivingSpawnEvent(Mob entity, LevelAccessor level, double x, double y, double z) {
        super(entity);
        this.level = level; this.x = x; this.y = y; this.z = z;
    }

    public Mob getEntity() { return (Mob) super.getEntity(); }

    public LevelAccessor getLevel() { return level; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    @Cancelable
    public static class SpecialSpawn extends LivingSpawnEvent {
        public SpecialSpawn(Mob entity, Level level, double x, double y, double z) { super(entity, level, x, y, z); }
    }
}
