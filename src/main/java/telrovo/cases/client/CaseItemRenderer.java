/*
 * Accepts every render type with the render helper, and draws a case block item by passing a new
 * TileCase for its case to the tile entity renderer.
 */
package telrovo.cases.client;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/**
 * Draws a case block item as the chest of its case.
 */
public class CaseItemRenderer implements IItemRenderer {
    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        // The item id is used as a block id; a block that is not a BlockCase fails the cast.
        TileCase tile = new TileCase(((BlockCase) Block.field_71973_m[item.field_77993_c]).caseId);
        TileEntityRenderer.field_76963_a.func_76949_a(tile, -0.5, -0.5, -0.5, 0);
    }
}
