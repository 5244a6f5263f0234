// Host stand-in.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase {
    public short field_74752_a;

    public NBTTagShort(String name, short data) {
        super(name, 2);
        field_74752_a = data;
    }
}
