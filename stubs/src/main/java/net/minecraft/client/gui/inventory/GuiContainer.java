// Host stand-in.
package net.minecraft.client.gui.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public abstract class GuiContainer extends GuiScreen {
    public static RenderItem field_74196_a = new RenderItem();
    protected int field_74194_b = 176;
    protected int field_74195_c = 166;

    /**
     * Ignores the container, which Minecraft keeps.
     */
    public GuiContainer(Container container) {
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Only the background layer runs; Minecraft also draws slots, foreground and tooltip.
        func_74185_a(partialTicks, mouseX, mouseY);
    }

    protected abstract void func_74185_a(float partialTicks, int mouseX, int mouseY);

    /** The tooltip: the stack's name, then what the ItemTooltipEvent handlers add. */
    protected void func_74184_a(ItemStack stack, int x, int y) {
        List<String> lines = new ArrayList<>();
        lines.add(stack.getDisplayName());
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        drawHoveringText(lines, x, y, field_73886_k);
    }

    protected void drawHoveringText(List lines, int x, int y, FontRenderer font) {
        for (Object line : lines)
            font.func_78276_b((String) line, x, y += 10, -1);
    }
}
