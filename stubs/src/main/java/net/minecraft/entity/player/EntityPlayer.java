// Host stand-in.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.world.World;

public class EntityPlayer implements Player {
    public InventoryPlayer field_71071_by = new InventoryPlayer();

    /** Shows the client screen that the mod's registered GUI handler gives. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        // Opens only the client screen, with no server-side container or packet.
        Object screen = NetworkRegistry.instance().guiHandlers.get(mod).getClientGuiElement(id, this, world, x, y, z);
        Minecraft.func_71410_x().func_71373_a((GuiScreen) screen);
    }
}
