// Host stand-in.
package net.minecraft.client.model;

public class ModelChest {
    /** Renders the chest; the renderer is a stand-in too, so nothing is drawn. */
    public void func_78231_a() {
    }
}
