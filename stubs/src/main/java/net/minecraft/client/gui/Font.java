// Stand-in for Minecraft's Font: drawn text is printed.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
    public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
        System.out.println("[draw] " + text + " at " + (int) x + "," + (int) y);
        return (int) x + m_92895_(text);
    }

    /**
     * Fixed six per character; real glyph widths vary.
     */
    public int m_92895_(String text) { return 6 * text.length(); }
}
