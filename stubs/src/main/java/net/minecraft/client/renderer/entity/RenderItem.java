// Host stand-in.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

public class RenderItem {
    /** Every stack drawn, in order, so that a screen can be read. */
    public final List<ItemStack> drawn = new ArrayList<>();
    public float field_77023_b;

    /**
     * With no custom INVENTORY renderer the game draws the item's icon; this stub draws nothing.
     */
    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
        if (stack == null)
            return;
        drawn.add(stack);
        IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(stack, IItemRenderer.ItemRenderType.INVENTORY);
        if (renderer != null)
            renderer.renderItem(IItemRenderer.ItemRenderType.INVENTORY, stack);
    }

    public void func_94148_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y, String text) {
    }
}
