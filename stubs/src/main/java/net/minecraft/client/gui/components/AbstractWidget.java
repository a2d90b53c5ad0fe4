// Stand-in for Minecraft code that can't be had here: a positioned screen element with a message.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent implements Widget, GuiEventListener, NarratableEntry {
    public int x;
    public int f_93620_;
    public int y;
    public int f_93621_;
    protected int width;
    protected int height;
    public boolean visible = true;
    public boolean f_93624_ = true;
    private final Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = f_93620_ = x;
        this.y = f_93621_ = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public Component getMessage() { return message; }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        if (f_93624_) System.out.println("[button] " + message.getString() + " at " + f_93620_ + "," + f_93621_);
    }
}
