// Host stand-in.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> map = new HashMap<>();

    public NBTTagCompound() {
        super("", 10);
    }

    public void func_74782_a(String key, NBTBase tag) {
        tag.name = key;
        map.put(key, tag);
    }

    public NBTBase getTag(String key) {
        return map.get(key);
    }

    public boolean func_74764_b(String key) {
        return map.containsKey(key);
    }

    public double func_74769_h(String key) {
        return map.containsKey(key) ? ((NBTTagDouble) map.get(key)).field_74755_a : 0;
    }
}
