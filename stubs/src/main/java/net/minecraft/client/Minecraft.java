// Stand-in for Minecraft code that can't be had here: the client with its player, open screen, font and keyboard.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer player;
    public LocalPlayer f_91074_;
    public Screen screen;
    public Screen f_91080_;
    public final Font font = new Font();
    public final Font f_91062_ = font;
    public final KeyboardHandler keyboardHandler = new KeyboardHandler(this);
    public final KeyboardHandler f_91068_ = keyboardHandler;

    // stand-in constructor: the host creates the one client
    public Minecraft() { instance = this; }

    public static Minecraft getInstance() { return instance; }

    public static Minecraft m_91087_() { return getInstance(); }

    // stand-in setter: sets both player fields
    public void setPlayer(LocalPlayer player) { this.player = f_91074_ = player; }

    public void setScreen(Screen screen) {
        this.screen = f_91080_ = screen;
        if (screen != null) screen.init(this, 427, 240);
    }

    public void m_91152_(Screen screen) { setScreen(screen); }
}
