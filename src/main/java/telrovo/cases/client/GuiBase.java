/*
 * Base for the mod's screens, which draw from a 512 by 512 texture sheet. Positions passed to the
 * helpers are divided by 4 and added to guiX and guiY, all under a 2x scale. Each frame,
 * func_74185_a sets blend and depth state, recomputes the panel origin and mouse position, and
 * updates click edges before calling renderAll. Helpers that read mX, mY or leftClick therefore
 * hold current values only inside renderAll.
 */
package telrovo.cases.client;

import com.google.common.collect.Lists;

import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet250CustomPayload;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public abstract class GuiBase extends GuiContainer {
    public static final int upscale = 2;

    /**
     * Mouse position in helper units relative to the panel origin, updated once per frame.
     */
    public int mX;
    public int mY;
    public int guiX;
    public int guiY;
    public boolean leftClick;
    /**
     * Starting as pressed means a button already held when the screen opens does not count as a
     * click.
     */
    public boolean leftDown = true;
    public boolean rightClick;
    public boolean rightDown = true;

    public GuiBase() {
        super(new ContainerPlaceholder());
    }


    /**
     * Receives the text after the guiData: prefix from ClientProxy; the default ignores it.
     */
    public void handleCustomData(String data) {

    }
    /**
     * Sends the UTF-8 bytes on the cases_main channel that Cases registers with NetworkHandler.
     */
    public static void sendCustomData(String data) {
        Minecraft.func_71410_x().field_71439_g.field_71174_a.func_72552_c(new Packet250CustomPayload("cases_main", data.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_CULL_FACE);

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor3f(1, 1, 1);

        // Centres the panel at 2x. With width 480 and field_74194_b 176, guiX = (480 - 352) / 2 /
        // 2 = 32, which the scale puts at screen x 64.
        guiX = (this.field_73880_f - field_74194_b * upscale) / 2 / upscale;
        guiY = (this.field_73881_g - field_74195_c * upscale) / 2 / upscale;

        // Works out to 2 * mouseX - 4 * guiX. With mouseX 100 and guiX 32 that gives 72, and
        // drawing at 72 lands at 32 + 72 / 4 = 50 upscaled, which is back at x 100.
        mX = (mouseX * 4 - guiX * 4 * upscale) / upscale;
        mY = (mouseY * 4 - guiY * 4 * upscale) / upscale;

        // leftClick is true only on the first frame the button is down, not while it stays held.
        if (Mouse.isButtonDown(0)) {
            leftClick = !leftDown;
            leftDown = true;
        } else {
            leftDown = false;
            leftClick = false;
        }
        if (Mouse.isButtonDown(1)) {
            rightClick = !rightDown;
            rightDown = true;
        } else {
            rightDown = false;
            rightClick = false;
        }

        GL11.glPushMatrix();
        GL11.glScalef(upscale, upscale, upscale);
        this.renderAll();
        GL11.glPopMatrix();
    }


    /**
     * Rounds up for positive b and non-negative a: ceilDiv(7, 3) = 9 / 3 = 3.
     */
    public int ceilDiv(int a, int b) {
        return (a + b - 1) / b;
    }

    public abstract void renderAll();

    public void drawElement(double renderX, double renderY, double sizeX, double sizeY, double posX, double posY) {
        drawElement(renderX, renderY, sizeX, sizeY, posX, posY, sizeX, sizeY);
    }

    /**
     * Texture coordinates are divided by 512, so posX, posY, sizeX and sizeY are pixels on the
     * sheet. The render size may differ from the texture size to stretch the image.
     */
    public void drawElement(double renderX, double renderY, double renderSizeX, double renderSizeY, double posX, double posY, double sizeX, double sizeY) {
        GL11.glColor4f(1, 1, 1, 1);


        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2d(posX / 512D, posY / 512D);
        GL11.glVertex2d(guiX + renderX / 4D, guiY + renderY / 4D);

        GL11.glTexCoord2d((posX + sizeX) / 512D, posY / 512D);
        GL11.glVertex2d(guiX + (renderX + renderSizeX) / 4D, guiY + renderY / 4D);

        GL11.glTexCoord2d((posX + sizeX) / 512D, (posY + sizeY) / 512D);
        GL11.glVertex2d(guiX + (renderX + renderSizeX) / 4D, guiY + (renderY + renderSizeY) / 4D);

        GL11.glTexCoord2d(posX / 512D, (posY + sizeY) / 512D);
        GL11.glVertex2d(guiX + renderX / 4D, guiY + (renderY + renderSizeY) / 4D);
        GL11.glEnd();
    }

    public void drawString(String text, int x, int y, float scale, boolean center) {
        drawString(text, x, y, scale, center, 0xffffff);
    }

    public void drawString(String text, int x, int y, float scale, boolean center, int color) {
        // Each line starts 40 * scale units below the last. Because y is an int, a step of 13.2 at
        // scale 0.33 truncates to 13.
        for (String s : text.split("\n")) {
            GL11.glPushMatrix();
            GL11.glTranslatef(x / 4F + guiX, y / 4F + guiY, 0);
            GL11.glScalef(scale, scale, scale);
            field_73886_k.func_78276_b(s, center ? -field_73886_k.func_78256_a(s) / 2 : 0, 0, color);
            GL11.glPopMatrix();
            y += 40 * scale;
        }
    }

    /**
     * Draws the hover sprite only while hovered, and returns true only on the frame of a left
     * click there.
     */
    public boolean drawButton(int x, int y, int sizeX, int sizeY, int overX, int overY) {
        if (isMouseOver(x, y, sizeX, sizeY)) {
            drawElement(x, y, sizeX, sizeY, overX, overY);
            return leftClick;
        }
        return false;
    }

    public void drawItemIcon(int x, int y, ItemStack stack, float scale) {
        // Saving all attribute bits undoes the alpha, blend and depth changes below. The two z
        // fields are raised to 100 for the draw, then set to 0 rather than to their earlier
        // values.
        GL11.glPushAttrib(0xFFFFFF);
        GL11.glPushMatrix();
        GL11.glTranslatef(x / 4F + guiX, y / 4F + guiY, 0);
        GL11.glScalef(scale, scale, scale);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        this.field_73735_i = 100;
        field_74196_a.field_77023_b = 100;
        field_74196_a.func_82406_b(field_73886_k, field_73882_e.func_110434_K(), stack, 0, 0);
        field_74196_a.func_94148_a(field_73886_k, field_73882_e.func_110434_K(), stack, 0, 0, null);
        this.field_73735_i = 0;
        field_74196_a.field_77023_b = 0;
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    public boolean drawItemStack(int x, int y, ItemStack stack, float scale) {
        drawItemIcon(x, y, stack, scale);
        // Hovering adds a half-transparent white overlay over the 64 * scale box.
        if (isMouseOver(x, y, (int) (64 * scale), (int) (64 * scale))) {
            renderColoredQuad(x, y, (int) (64 * scale), (int) (64 * scale), 0x80ffffff);
            return true;
        }
        return false;
    }

    public void scissor(int x, int y, int width, int height) {
        ScaledResolution sr = new ScaledResolution(field_73882_e.field_71474_y, field_73882_e.field_71443_c, field_73882_e.field_71440_d);
        int scaleFactor = sr.func_78325_e();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // Converts helper units to framebuffer pixels by multiplying by upscale and the
        // ScaledResolution factor before dividing by 4. Y is counted from the bottom, as glScissor
        // requires; call scissorOff afterwards.
        GL11.glScissor((guiX * upscale * scaleFactor) + (x * upscale * scaleFactor / 4), field_73882_e.field_71440_d - ((guiY * upscale * scaleFactor) + (y * upscale * scaleFactor / 4) + (height * upscale * scaleFactor / 4) + 1),
                (width * upscale * scaleFactor / 4), (height * upscale * scaleFactor / 4));
    }

    public void scissorOff() {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }

    public int calculateScroll(int x, int y, int sizeX, int sizeY, int currentScroll, int totalScroll) {
        if (isMouseOver(x, y, sizeX, sizeY) && Mouse.isButtonDown(0))
            currentScroll = (mY - y - 16) * (totalScroll - sizeY) / (sizeY - 32);

        // Clamps to the range 0 through totalScroll - sizeY, and gives 0 when the content is
        // shorter than the view.
        currentScroll = Math.max(Math.min(currentScroll, totalScroll - sizeY), 0);
        return currentScroll;
    }

    public boolean isMouseOver(int posX, int posY, int sizeX, int sizeY) {
        // Both edges count, so a box of size 64 accepts 65 positions per axis.
        return (mX >= posX && mY >= posY && mX <= posX + sizeX &&  mY <= posY + sizeY);
    }

    @Override
    public void func_74184_a(ItemStack stack, int x, int y) {
        GL11.glPushMatrix();
        GL11.glScalef(0.5f, 0.5f, 0.5f);
        // Inside renderAll the half scale cancels the 2x, so the tooltip draws at normal size
        // while the doubled position matches guiX + x / 4.
        super.func_74184_a(stack, (guiX + x / 4) * 2, (guiY + y / 4) * 2);
        GL11.glPopMatrix();
    }

    public void drawHoveringText(String text, int x, int y) {
        GL11.glPushMatrix();
        GL11.glScalef(0.5f, 0.5f, 0.5f);
        drawHoveringText(Lists.newArrayList(text), (guiX + x / 4) * 2, (guiY + y / 4) * 2, field_73886_k);
        GL11.glPopMatrix();
    }


    public void renderColoredQuad(double renderX, double renderY, double renderSizeX, double renderSizeY, int color) {

        GL11.glDisable(GL11.GL_TEXTURE_2D);


        GL11.glBegin(GL11.GL_QUADS);
        // Red comes from the low byte and alpha from the high byte, so 0x80ffffff is white at
        // about half opacity.
        GL11.glColor4f((color & 0xff) / 255f, (color >> 8 & 0xff) / 255f, (color >> 16 & 0xff) / 255f, (color >> 24 & 0xff) / 255f);
        GL11.glVertex2d(guiX + renderX / 4D, guiY + renderY / 4D);
        GL11.glVertex2d(guiX + (renderX + renderSizeX) / 4D, guiY + renderY / 4D);
        GL11.glVertex2d(guiX + (renderX + renderSizeX) / 4D, guiY + (renderY + renderSizeY) / 4D);
        GL11.glVertex2d(guiX + renderX / 4D, guiY + (renderY + renderSizeY) / 4D);
        GL11.glEnd();

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor3f(1, 1, 1);
    }

}
