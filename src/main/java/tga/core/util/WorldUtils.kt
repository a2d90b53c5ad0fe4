/*
 * Small server-side helpers, each wrapping one vanilla call: the title packet goes straight to a
 * player's connection, and a dropped item is spawned as a new entity at an exact position.
 */
package tga.core.util

import net.minecraft.core.BlockPos
import net.minecraft.network.chat.Component
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.item.ItemEntity
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level
import net.minecraft.world.phys.Vec3

fun getWorld(player: ServerPlayer): ServerLevel = player.getLevel()

fun sendTitle(player: ServerPlayer, component: Component) {
    player.connection.send(ClientboundSetTitleTextPacket(component))
}

fun spawnItem(level: Level, stack: ItemStack, pos: Vec3) {
    level.addFreshEntity(ItemEntity(level, pos.x, pos.y, pos.z, stack))
}

/**
 * With center true, BlockPos(1, 2, 3) gives (1.5, 2.5, 3.5); otherwise (1.0, 2.0, 3.0).
 */
fun BlockPos.toVector3d(center: Boolean): Vec3 = if (center) Vec3.atCenterOf(this) else Vec3.atLowerCornerOf(this)

