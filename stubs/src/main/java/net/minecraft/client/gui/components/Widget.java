// Stand-in for Minecraft's Widget.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

public interface Widget {
    void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick);

    default void render(PoseStack poseStack, int mouseX, int mouseY, float partialTick) { m_6305_(poseStack, mouseX, mouseY, partialTick); }
}
