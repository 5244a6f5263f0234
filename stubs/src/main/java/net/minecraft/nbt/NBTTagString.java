// Host stand-in.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    public String field_74751_a;

    public NBTTagString(String name, String data) {
        super(name, 8);
        field_74751_a = data;
    }
}
