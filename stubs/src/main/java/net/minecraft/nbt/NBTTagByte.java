// Host stand-in.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase {
    public byte field_74756_a;

    public NBTTagByte(String name, byte data) {
        super(name, 1);
        field_74756_a = data;
    }
}
