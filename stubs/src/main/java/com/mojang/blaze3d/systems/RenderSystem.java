// Stand-in for Mojang blaze3d's RenderSystem: binding a texture prints it.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static void m_157429_(float red, float green, float blue, float alpha) {}
    public static void m_69405_(int srcFactor, int dstFactor) {}

    public static void m_157456_(int shaderTexture, ResourceLocation textureId) {
        boolean found = RenderSystem.class.getClassLoader().getResource("assets/" + textureId.getNamespace() + "/" + textureId.getPath()) != null;
        // Minecraft's method writes nothing to standard output; this line is the only effect here.
        System.out.println((found ? "[texture] " : "[texture missing] ") + textureId);
    }
}
