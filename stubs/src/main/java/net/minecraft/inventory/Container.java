// Host stand-in.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container {
    /**
     * Keeps no slot list, unlike the game.
     */
    protected Slot func_75146_a(Slot slot) {
        return slot;
    }

    public abstract boolean func_75145_c(EntityPlayer player);
}
