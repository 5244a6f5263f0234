// Host stand-in.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase {
    public int field_74748_a;

    public NBTTagInt(String name, int data) {
        super(name, 3);
        field_74748_a = data;
    }
}
