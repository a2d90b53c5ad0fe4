// Stand-in for Minecraft code that can't be had here: an arrow with base damage and a critical flag.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0;
    private boolean critArrow;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    public double getBaseDamage() { return baseDamage; }

    public double m_36789_() { return getBaseDamage(); }

    public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }

    public void m_36781_(double baseDamage) { setBaseDamage(baseDamage); }

    public boolean isCritArrow() { return critArrow; }

    public boolean m_36792_() { return isCritArrow(); }

    public void setCritArrow(boolean critArrow) { this.critArrow = critArrow; }

    public void m_36762_(boolean critArrow) { setCritArrow(critArrow); }
}
