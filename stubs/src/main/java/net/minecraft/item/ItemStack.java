// Host stand-in.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagShort;

public class ItemStack {
    public int field_77993_c;
    public int stackSize;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(int id, int stackSize, int damage) {
        field_77993_c = id;
        this.stackSize = stackSize;
        this.damage = damage;
    }

    public int func_77960_j() {
        return damage;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74782_a("id", new NBTTagShort("", (short) field_77993_c));
        nbt.func_74782_a("Count", new NBTTagByte("", (byte) stackSize));
        nbt.func_74782_a("Damage", new NBTTagShort("", (short) damage));
        if (tag != null)
            nbt.func_74782_a("tag", tag);
        return nbt;
    }

    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        // Never gives null, unlike the game, which gives null when the id names no item.
        ItemStack stack = new ItemStack(((NBTTagShort) nbt.getTag("id")).field_74752_a,
                ((NBTTagByte) nbt.getTag("Count")).field_74756_a, ((NBTTagShort) nbt.getTag("Damage")).field_74752_a);
        stack.tag = (NBTTagCompound) nbt.getTag("tag");
        return stack;
    }

    /** The item's unlocalized name, or the id and damage of an item this host lacks. */
    public String getDisplayName() {
        // Shows no translation or custom name, unlike the game.
        Item item = Item.itemsList[field_77993_c];
        return item == null ? "#" + field_77993_c + "/" + damage : item.func_77667_c(this);
    }
}
