// Host stand-in.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase {
    public float field_74750_a;

    public NBTTagFloat(String name, float data) {
        super(name, 5);
        field_74750_a = data;
    }
}
