// Stand-in for Minecraft code that can't be had here: a named key binding.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.IKeyConflictContext;

public class KeyMapping {
    private final String name;
    private final InputConstants.Key key;

    public KeyMapping(String name, IKeyConflictContext keyConflictContext, InputConstants.Type inputType, int keyCode, String category) {
        this.name = name;
        this.key = inputType.getOrCreate(keyCode);
    }

    public String getName() { return name; }

    public InputConstants.Key getKey() { return key; }
}
