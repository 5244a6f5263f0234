// Host stand-in.
package net.minecraft.nbt;

public class NBTTagByteArray extends NBTBase {
    public byte[] field_74754_a;

    public NBTTagByteArray(String name, byte[] data) {
        super(name, 7);
        field_74754_a = data;
    }
}
