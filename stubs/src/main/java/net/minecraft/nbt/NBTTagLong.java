// Host stand-in.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase {
    public long field_74753_a;

    public NBTTagLong(String name, long data) {
        super(name, 4);
        field_74753_a = data;
    }
}
