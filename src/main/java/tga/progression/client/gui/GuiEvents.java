/*
 * Listens for the pre-stitch texture event; the first event sets racesInitialized, and later
 * events change nothing.
 */
package tga.progression.client.gui;

import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GuiEvents {


    private boolean racesInitialized = false;

    @SubscribeEvent
    public void onStitch(TextureStitchEvent.Pre event) {
        if (!racesInitialized) {
            racesInitialized = true;
        }
    }

}
