// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen extends GuiComponent implements Widget {
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    private final List<GuiEventListener> children = new ArrayList<>();

    /**
     * The title is dropped here; the real screen keeps it.
     */
    protected Screen(Component title) {}

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        for (GuiEventListener widget : children) ((Widget) widget).m_6305_(poseStack, mouseX, mouseY, partialTick);
    }

    /**
     * Nothing is drawn here; the real screen fills in a background.
     */
    public void m_7333_(PoseStack poseStack) {}

    protected <T extends GuiEventListener & Widget & NarratableEntry> T m_142416_(T widget) { children.add(widget); return widget; }

    public List<? extends GuiEventListener> children() { return children; }
}
