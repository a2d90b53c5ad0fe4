package tga.example

import java.nio.file.Paths

// The example start: loads the mod as Forge would, then turns each line of standard input into the game's event.
fun main(args: Array<String>) {
    if (args.firstOrNull() == "data") {
        Host.runData(Paths.get("src/generated/resources"))
        return
    }
    Host.start()
    generateSequence(::readLine).forEach { Host.run(it) }
}
