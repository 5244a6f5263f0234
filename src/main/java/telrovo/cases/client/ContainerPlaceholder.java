/*
 * Container of 36 slots over the client player's inventory, placed at -400, -400 so they sit away
 * from the GUI; func_75145_c returns true for every player.
 */
package telrovo.cases.client;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public class ContainerPlaceholder extends Container {
    public ContainerPlaceholder() {
        for (int i = 0; i < 36; i++)
            this.func_75146_a(new Slot(Minecraft.func_71410_x().field_71439_g.field_71071_by, i, -400, -400));
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }
}
