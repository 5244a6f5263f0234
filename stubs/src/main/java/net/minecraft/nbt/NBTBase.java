// Host stand-in.
package net.minecraft.nbt;

public abstract class NBTBase {
    public String name;
    private final byte id;

    protected NBTBase(String name, int id) {
        this.name = name;
        this.id = (byte) id;
    }

    public byte func_74732_a() {
        return id;
    }
}
