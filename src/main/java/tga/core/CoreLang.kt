/*
 * Holds one shared chat message keyed for bad command arguments.
 */
package tga.core

import tga.core.extensions.TranslationMessage

object CoreLang {
    val badArguments = TranslationMessage("message.tgacore.bad_arguments")
}
