// Host stand-in.
package net.minecraft.nbt;

public class NBTTagEnd extends NBTBase {
    public NBTTagEnd() {
        super("", 0);
    }
}
