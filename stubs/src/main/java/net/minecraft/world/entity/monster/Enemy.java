// Stand-in for Minecraft code that can't be had here: marks hostile mobs.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
