// Host stand-in.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRenderer {
    public static final TileEntityRenderer field_76963_a = new TileEntityRenderer();
    public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> renderers = new HashMap<>();

    public void func_76949_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        // Looks up the exact class only; the game also tries superclasses.
        TileEntitySpecialRenderer renderer = renderers.get(tile.getClass());
        if (renderer != null)
            renderer.func_76894_a(tile, x, y, z, partialTicks);
    }
}
