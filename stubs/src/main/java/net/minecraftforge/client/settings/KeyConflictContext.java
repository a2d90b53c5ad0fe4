// Stand-in for Forge code that can't be had here: the key conflict contexts.
package net.minecraftforge.client.settings;

public enum KeyConflictContext implements IKeyConflictContext {
    IN_GAME
}
