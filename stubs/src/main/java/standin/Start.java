// Host stand-in: the start. Arguments: a case id, then texts for the game server to send.
package standin;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Start {
    public static void main(String[] args) throws Exception {
        Loader.load(Class.forName("telrovo.cases.client.Cases"));
        Minecraft mc = Minecraft.func_71410_x();
        Block block = (Block) GameRegistry.registered.get("cases_block" + args[0]);
        block.func_71903_a(new World(), 0, 64, 0, mc.field_71439_g, 1, 0.5F, 1, 0.5F);
        for (int i = 1; i < args.length; i++)
            GameServer.send(args[i], 1024);

        mc.field_71462_r.func_73863_a(0, 0, 0);
        System.out.println("Screen " + mc.field_71462_r.getClass().getSimpleName() + " drew the texts:");
        for (String line : mc.fontRenderer.drawn)
            System.out.println("  " + line);
        System.out.println("and the items:");
        for (ItemStack stack : GuiContainer.field_74196_a.drawn)
            System.out.println("  " + stack.getDisplayName());
        System.out.println("Sent on " + GameServer.CHANNEL + ": " + GameServer.received);
    }
}
