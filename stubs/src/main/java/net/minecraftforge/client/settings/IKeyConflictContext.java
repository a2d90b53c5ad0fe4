// Stand-in for Forge code that can't be had here: when a key binding is active.
package net.minecraftforge.client.settings;

public interface IKeyConflictContext {
}
