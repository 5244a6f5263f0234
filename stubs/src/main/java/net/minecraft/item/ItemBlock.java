// Host stand-in.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class ItemBlock extends Item {
    public ItemBlock(int id) {
        super(id);
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return Block.field_71973_m[itemID].creativeTab;
    }
}
