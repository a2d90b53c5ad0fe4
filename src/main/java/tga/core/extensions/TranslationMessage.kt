/*
 * Wraps a translation key and builds a translatable component from given arguments.
 */
package tga.core.extensions

import net.minecraft.network.chat.Component
import net.minecraft.network.chat.MutableComponent

class TranslationMessage(val key: String) {
    fun toComponent(vararg args: Any): MutableComponent = Component.translatable(key, *args)
}
