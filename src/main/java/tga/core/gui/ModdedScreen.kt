/*
 * Screen base class adding a mutable scale factor, 1 by default.
 */
package tga.core.gui

import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component

open class ModdedScreen(title: Component) : Screen(title) {
    @JvmField
    var scaleFactor = 1f
}
