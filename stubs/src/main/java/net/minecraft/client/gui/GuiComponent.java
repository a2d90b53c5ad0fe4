// Stand-in for Minecraft code that can't be had here: base of screens and widgets with drawing helpers.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
    // the texture bound by RenderSystem.setShaderTexture is what shows; blit prints nothing
    public static void blit(PoseStack poseStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {}

    public static void m_93133_(PoseStack poseStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
        blit(poseStack, x, y, uOffset, vOffset, width, height, textureWidth, textureHeight);
    }

    public static void drawCenteredString(PoseStack poseStack, Font font, String text, int x, int y, int color) {
        font.draw(poseStack, text, x - font.width(text) / 2, y, color);
    }

    public static void m_93208_(PoseStack poseStack, Font font, String text, int x, int y, int color) { drawCenteredString(poseStack, font, text, x, y, color); }
}
