// Host stand-in.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> list = new ArrayList<>();

    public NBTTagList() {
        super("", 9);
    }

    public void func_74742_a(NBTBase tag) {
        list.add(tag);
    }
}
