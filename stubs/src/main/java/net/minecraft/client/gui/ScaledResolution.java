// Host stand-in.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class ScaledResolution {
    private int scaleFactor = 1;

    /** The largest scale that leaves at least 320 by 240 units. */
    public ScaledResolution(GameSettings settings, int width, int height) {
        // GUI scale setting ignored; always automatic.
        while (width / (scaleFactor + 1) >= 320 && height / (scaleFactor + 1) >= 240)
            scaleFactor++;
    }

    public int func_78325_e() {
        return scaleFactor;
    }
}
