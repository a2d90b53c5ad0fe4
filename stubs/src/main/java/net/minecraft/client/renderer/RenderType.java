// Stand-in for Minecraft code that can't be had here: a named block render layer.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout");

    private final String name;

    private RenderType(String name) { this.name = name; }

    public static RenderType cutout() { return CUTOUT; }

    public static RenderType m_110463_() { return cutout(); }

    @Override
    public String toString() { return name; }
}
