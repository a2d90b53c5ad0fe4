/*
 * Keeps a config directory that stays null until init runs.
 */
package tga.core.config

import java.io.File

object BiomeConfig {
    var configDir: File? = null

    fun init(configDir: File) {
        this.configDir = configDir
    }
}
