// Host stand-in.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.Icon;

public class Item {
    public static final Item[] itemsList = new Item[32000];
    public final int itemID;
    protected Icon field_77791_bV;
    private String name;
    private String textureName;
    private CreativeTabs creativeTab;
    private boolean hasSubtypes;

    public Item(int id) {
        itemID = 256 + id;
        itemsList[itemID] = this;
    }

    public Item func_77655_b(String name) {
        this.name = name;
        return this;
    }

    public Item func_111206_d(String textureName) {
        this.textureName = textureName;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    /** Sets whether stacks of other damage values stay apart. */
    public Item func_77627_a(boolean hasSubtypes) {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    public boolean func_77614_k() {
        return hasSubtypes;
    }

    public CreativeTabs getCreativeTab() {
        return creativeTab;
    }

    /** Adds the stacks this item shows in a creative tab. */
    public void func_77633_a(int id, CreativeTabs tab, List list) {
        list.add(new ItemStack(id, 1, 0));
    }

    public void func_94581_a(IconRegister iconRegister) {
        // An unset texture name goes through as null; the game substitutes a missing-icon name.
        field_77791_bV = iconRegister.func_94245_a(textureName);
    }

    public Icon func_77617_a(int damage) {
        return field_77791_bV;
    }

    public String func_77667_c(ItemStack stack) {
        return "item." + name;
    }

    public int func_77647_b(int damage) {
        return 0;
    }
}
