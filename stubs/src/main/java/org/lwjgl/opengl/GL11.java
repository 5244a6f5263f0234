// Renderer stand-in: the GL calls do nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_QUADS = 7, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771, GL_CULL_FACE = 2884,
            GL_DEPTH_TEST = 2929, GL_ALPHA_TEST = 3008, GL_BLEND = 3042, GL_SCISSOR_TEST = 3089, GL_TEXTURE_2D = 3553;

    public static void glEnable(int cap) {}
    public static void glDisable(int cap) {}
    public static void glBlendFunc(int src, int dst) {}
    public static void glColor3f(float r, float g, float b) {}
    public static void glColor4f(float r, float g, float b, float a) {}
    /**
     * No matrix or attribute stack is kept, so an unbalanced push or pop raises no GL stack error
     * here.
     */
    public static void glPushMatrix() {}
    public static void glPopMatrix() {}
    public static void glPushAttrib(int mask) {}
    public static void glPopAttrib() {}
    public static void glScalef(float x, float y, float z) {}
    public static void glTranslatef(float x, float y, float z) {}
    public static void glBegin(int mode) {}
    public static void glEnd() {}
    public static void glTexCoord2d(double s, double t) {}
    public static void glVertex2d(double x, double y) {}
    public static void glScissor(int x, int y, int width, int height) {}
}
