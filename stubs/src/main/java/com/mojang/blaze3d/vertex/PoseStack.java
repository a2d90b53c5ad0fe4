// Stand-in for Mojang blaze3d code that can't be had here: the render transform stack (no rendering here).
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public void pushPose() {}

    public void m_85836_() { pushPose(); }

    public void popPose() {}

    public void m_85849_() { popPose(); }

    public void translate(double x, double y, double z) {}

    public void m_85837_(double x, double y, double z) { translate(x, y, z); }

    public void scale(float x, float y, float z) {}

    public void m_85841_(float x, float y, float z) { scale(x, y, z); }
}
