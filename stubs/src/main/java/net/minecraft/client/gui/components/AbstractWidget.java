// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent implements Widget, GuiEventListener, NarratableEntry {
    public int f_93620_, f_93621_;
    public boolean f_93624_ = true;

    /**
     * The width, height and message are dropped here; the real widget keeps them.
     */
    public AbstractWidget(int x, int y, int width, int height, Component message) { f_93620_ = x; f_93621_ = y; }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {}
}
