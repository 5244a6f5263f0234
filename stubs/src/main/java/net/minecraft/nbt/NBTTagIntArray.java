// Host stand-in.
package net.minecraft.nbt;

public class NBTTagIntArray extends NBTBase {
    public int[] field_74749_a;

    public NBTTagIntArray(String name, int[] data) {
        super(name, 11);
        field_74749_a = data;
    }
}
