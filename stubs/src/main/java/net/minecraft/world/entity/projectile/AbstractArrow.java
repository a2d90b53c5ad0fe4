// Stand-in for Minecraft's AbstractArrow: base damage and a critical flag.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2;
    private boolean critArrow;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    public double getBaseDamage() { return baseDamage; }
    public double m_36789_() { return baseDamage; }
    public void m_36781_(double baseDamage) { this.baseDamage = baseDamage; }
    public boolean isCritArrow() { return critArrow; }
    public boolean m_36792_() { return critArrow; }
    public void m_36762_(boolean critArrow) { this.critArrow = critArrow; }
}
