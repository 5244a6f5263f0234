// Host stand-in.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_73882_e;
    public int field_73880_f;
    public int field_73881_g;
    public FontRenderer field_73886_k;

    public void func_73866_w_() {
    }

    /** Draws one frame. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }
}
