// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.IKeyConflictContext;

public class KeyMapping {
    private final InputConstants.Key key;

    /**
     * The name, conflict context and category are dropped here; the real key mapping keeps them.
     */
    public KeyMapping(String name, IKeyConflictContext keyConflictContext, InputConstants.Type inputType, int keyCode, String category) { key = inputType.getOrCreate(keyCode); }

    public InputConstants.Key getKey() { return key; }
}
