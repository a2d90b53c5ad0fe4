/*
 * Holds the mod's TranslationMessage for the level-change text.
 */
package tga.progression

import tga.core.extensions.TranslationMessage

object ProgressionLang {
    val levelChange = TranslationMessage("tga.progression.levelChange")
}
