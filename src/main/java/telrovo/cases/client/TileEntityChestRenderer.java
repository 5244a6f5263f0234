/*
 * Renders a TileCase as the chest model, with the texture TextureUtil gives for its case id.
 */
package telrovo.cases.client;

import net.minecraft.client.model.ModelChest;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityChestRenderer extends TileEntitySpecialRenderer {
    private final ModelChest model = new ModelChest();

    @Override
    public void func_76894_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        // Only TileCase fits the cast, so this renderer must be bound to that class alone.
        func_110628_a(new ResourceLocation(TextureUtil.getTileEntityChestTexture(((TileCase) tile).caseId)));
        // Push and pop keep the translate and flip from reaching later draws.
        GL11.glPushMatrix();
        // The chest model is built upside down, so it is flipped into the block.
        GL11.glTranslatef((float) x, (float) y + 1, (float) z + 1);
        GL11.glScalef(1, -1, -1);
        model.func_78231_a();
        GL11.glPopMatrix();
    }
}
