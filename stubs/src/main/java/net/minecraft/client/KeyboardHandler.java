// Stand-in for Minecraft code that can't be had here: the client's keyboard settings.
package net.minecraft.client;

public class KeyboardHandler {
    private final Minecraft minecraft;
    private boolean sendRepeatsToGui;

    public KeyboardHandler(Minecraft minecraft) { this.minecraft = minecraft; }

    public void setSendRepeatsToGui(boolean sendRepeatsToGui) { this.sendRepeatsToGui = sendRepeatsToGui; }

    public void m_90926_(boolean sendRepeatsToGui) { setSendRepeatsToGui(sendRepeatsToGui); }
}
