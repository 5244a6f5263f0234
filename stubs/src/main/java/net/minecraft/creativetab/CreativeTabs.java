// Host stand-in.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;

public class CreativeTabs {
    public final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    public CreativeTabs(int index, String label) {
        // The index is ignored; the game also stores the tab at that index.
        this(label);
    }

    /** Lists what the tab shows: the stacks of every item in it. */
    public void displayAllItems(List list) {
        for (Item item : Item.itemsList)
            if (item != null && item.getCreativeTab() == this)
                item.func_77633_a(item.itemID, this, list);
    }
}
