// Host stand-in.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase {
    public double field_74755_a;

    public NBTTagDouble(String name, double data) {
        super(name, 6);
        field_74755_a = data;
    }
}
