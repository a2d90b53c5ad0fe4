// Stand-in for Minecraft's GuiComponent.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
    // the texture bound by RenderSystem is what shows; blit prints nothing
    public static void m_93133_(PoseStack poseStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {}

    public static void m_93208_(PoseStack poseStack, Font font, String text, int x, int y, int color) { font.m_92883_(poseStack, text, x - font.m_92895_(text) / 2, y, color); }
}
