// Stand-in for Minecraft code that can't be had here: a GUI screen with its widgets.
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
    protected final Component title;
    protected Minecraft minecraft;
    protected Minecraft f_96541_;
    protected Font font;
    protected Font f_96547_;
    public int width;
    public int f_96543_;
    public int height;
    public int f_96544_;
    private final List<Widget> renderables = new ArrayList<>();
    private final List<GuiEventListener> children = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = f_96541_ = minecraft;
        this.font = f_96547_ = minecraft.font;
        this.width = f_96543_ = width;
        this.height = f_96544_ = height;
        renderables.clear();
        children.clear();
        m_7856_();
    }

    // the SRG init runs the official one, so an override of either works
    protected void m_7856_() { init(); }

    protected void init() {}

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        for (Widget widget : renderables) widget.m_6305_(poseStack, mouseX, mouseY, partialTick);
    }

    public void renderBackground(PoseStack poseStack) {}

    public void m_7333_(PoseStack poseStack) { renderBackground(poseStack); }

    protected <T extends GuiEventListener & Widget & NarratableEntry> T addRenderableWidget(T widget) {
        renderables.add(widget);
        children.add(widget);
        return widget;
    }

    protected <T extends GuiEventListener & Widget & NarratableEntry> T m_142416_(T widget) { return addRenderableWidget(widget); }

    public List<? extends GuiEventListener> children() { return children; }
}
