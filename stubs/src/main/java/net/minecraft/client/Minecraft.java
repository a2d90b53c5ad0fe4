// Stand-in for Minecraft's Minecraft (the client).
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer player, f_91074_;
    public Screen screen, f_91080_;
    public final Font f_91062_ = new Font();
    public final KeyboardHandler f_91068_ = new KeyboardHandler();

    // stand-in constructor and setPlayer, made by the host
    public Minecraft() { instance = this; }

    public static Minecraft getInstance() { return instance; }
    public static Minecraft m_91087_() { return instance; }

    public void setPlayer(LocalPlayer player) { this.player = f_91074_ = player; }

    public void setScreen(Screen screen) {
        this.screen = f_91080_ = screen;
        // The screen size is fixed at 427 by 240 here; the real client takes it from the scaled
        // window.
        if (screen != null) screen.init(this, 427, 240);
    }

    public void m_91152_(Screen screen) { setScreen(screen); }
}
