package tga.example

import java.nio.file.Paths
import org.apache.logging.log4j.Level
import org.apache.logging.log4j.core.config.Configurator

// The example start: loads the mod as Forge would, then turns each line of standard input into the game's event.
fun main(args: Array<String>) {
    // The data argument only generates resources into src/generated/resources and returns without
    // starting a server.
    if (args.firstOrNull() == "data") {
        Host.runData(Paths.get("src/generated/resources"))
        return
    }
    Configurator.setRootLevel(Level.WARN)
    Host.start()
    // Each input line becomes one run; the loop ends when readLine returns null at end of input.
    generateSequence(::readLine).forEach { Host.run(it) }
}
