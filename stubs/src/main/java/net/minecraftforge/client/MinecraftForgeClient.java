// Host stand-in.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class MinecraftForgeClient {
    private static final Map<Integer, IItemRenderer> renderers = new HashMap<>();

    public static void registerItemRenderer(int itemID, IItemRenderer renderer) {
        renderers.put(itemID, renderer);
    }

    /** The stack's renderer when it handles that render type, else null. */
    public static IItemRenderer getItemRenderer(ItemStack item, IItemRenderer.ItemRenderType type) {
        IItemRenderer renderer = renderers.get(item.field_77993_c);
        return renderer != null && renderer.handleRenderType(item, type) ? renderer : null;
    }
}
