// Stand-in for Minecraft code that can't be had here: draws text, printed as [draw] lines.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
    public int draw(PoseStack poseStack, String text, float x, float y, int color) {
        System.out.println("[draw] " + text + " at " + (int) x + "," + (int) y);
        return (int) x + width(text);
    }

    public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) { return draw(poseStack, text, x, y, color); }

    public int width(String text) { return 6 * text.length(); }

    public int m_92895_(String text) { return width(text); }
}
