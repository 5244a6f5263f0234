/*
 * Side-specific operations. Each side supplies GUI data handling and containers; by default
 * postInit does nothing and hasConfig returns true for any stack.
 */
package telrovo.cases.client;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet250CustomPayload;

public abstract class CommonProxy {
    public abstract void pushGuiData(Packet250CustomPayload data, EntityPlayer player);
    public abstract Container getContainer(int id, EntityPlayer player);

    public void postInit() {

    }
    public boolean hasConfig(ItemStack stack) {
        return true;
    }
}
