// Host stand-in.
package net.minecraft.client.gui;

public class Gui {
    protected float field_73735_i;
}
