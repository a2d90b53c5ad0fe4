// Stand-in for Minecraft code that can't be had here: who asks for a block's shape.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
