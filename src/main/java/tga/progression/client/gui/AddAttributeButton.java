/*
 * A 12 by 12 button bound to one AttributeType. A click hands that type to the supplied consumer.
 * Drawing paints the small button texture with a "+" over it, and does so only while the f_93624_
 * flag is set.
 */
package tga.progression.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import tga.progression.common.capability.adept.attribute.AttributeType;

public class AddAttributeButton extends Button {

    private AttributeType attributeType;

    public AddAttributeButton(AttributeType attributeType, int x, int y, Consumer<AttributeType> consumer) {
        // The press handler ignores the button argument and passes the constructor's
        // attributeType, so one consumer can serve a whole row of these buttons.
        super(x, y, 12, 12, Component.m_130674_("+"), button -> consumer.accept(attributeType));

        this.attributeType = attributeType;
    }

    @Override
    public void m_6305_(@NotNull PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // CharacterInfoScreen clears this flag on every button once unused points reach zero, and
        // from then on nothing is drawn.
        if (this.f_93624_) {
            Font fontRenderer = Minecraft.m_91087_().f_91062_;
            RenderSystem.m_157429_(1F, 1F, 1F, 1.0F);
            // GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
            RenderSystem.m_69405_(770, 771);

            // The whole 12x12 image is drawn at the button's top-left corner, with u and v at 0
            // and the file size equal to the drawn size.
            drawFromTexture(GuiManager.INSTANCE.getButtonSmallResource(), f_93620_, f_93621_, 0, 0, 12, 12, 12, 12, matrixStack);

            matrixStack.m_85836_();

            // The "+" is placed half the 12-pixel width in from the left edge and 2 pixels below
            // the top.
            m_93208_(matrixStack, fontRenderer, "+", f_93620_ + 6, f_93621_ + 2, 16777215);

            matrixStack.m_85849_();
        }


    }


    public void drawFromTexture(ResourceLocation resourceLocation, int x, int y, int u, int v, int w, int h, int fileWidth,
                                int fileHeight, PoseStack stack) {
        // The texture is bound to slot 0 first, so the following m_93133_ call samples it;
        // fileWidth and fileHeight give the texture's full size so u, v, w and h select a region
        // of it.
        RenderSystem.m_157456_(0, resourceLocation);
        m_93133_(stack, x, y, u, v, w, h, fileWidth, fileHeight);
    }


}
