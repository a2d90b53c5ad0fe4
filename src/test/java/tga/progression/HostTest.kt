package tga.progression

import java.nio.file.Files
import java.nio.file.Paths
import net.minecraftforge.fml.config.ConfigTracker
import net.minecraftforge.fml.config.ModConfig
import org.junit.jupiter.api.BeforeEach
import tga.example.Host
import tga.progression.common.capability.CapabilityRegistry
import tga.progression.common.capability.adept.IAdept

/** Starts the mod the way the example does, with the config at its defaults, on a new server for each test. */
abstract class HostTest {
    @BeforeEach
    fun startServer() {
        Host.load(Paths.get("target/test-run"))
        // Deleted so that each test starts from defaults, since config() rewrites this file.
        Files.deleteIfExists(modConfig.fullPath)
        modConfig.load()
        Host.start()
    }

    /**
     * single() fails if the mod registers no COMMON config, or more than one.
     */
    val modConfig: ModConfig get() = ConfigTracker.INSTANCE.configSets()[ModConfig.Type.COMMON]!!.single()

    /** Sets values in the config file, as a user would, and reloads it. */
    fun config(vararg values: Pair<String, Any>) {
        var text = Files.readString(modConfig.fullPath)
        // Keeps the key and its indentation and replaces only the value. The key goes into the
        // regex unescaped, and a key that is not in the file is left unchanged without error.
        values.forEach { (key, value) -> text = text.replace(Regex("(?m)^(\\s*$key = ).*$"), "$1$value") }
        Files.writeString(modConfig.fullPath, text)
        modConfig.load()
    }

    /**
     * Outputs are joined with no separator, so a check can span several lines only through their
     * own newlines.
     */
    fun run(vararg lines: String): String = lines.joinToString("") { Host.run(it) }

    fun adept(): IAdept = CapabilityRegistry.getAdept(Host.player).resolve().get()

    fun clientAdept(): IAdept = CapabilityRegistry.getAdept(net.minecraft.client.Minecraft.getInstance().player).resolve().get()
}
