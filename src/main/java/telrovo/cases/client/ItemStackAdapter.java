/*
 * Gson adapter for ItemStack: writing saves the stack into a new NBT compound and emits that as
 * JSON; reading parses the JSON to NBT, casts it to a compound and loads a stack from it.
 */
package telrovo.cases.client;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * An ItemStack in JSON is its NBT, in the form NbtJsonUtil writes.
 */
public class ItemStackAdapter extends TypeAdapter<ItemStack> {
    @Override
    public void write(JsonWriter out, ItemStack stack) {
        NbtJsonUtil.nbtToJson(stack.func_77955_b(new NBTTagCompound()), out);
    }

    @Override
    public ItemStack read(JsonReader in) {
        return ItemStack.func_77949_a((NBTTagCompound) NbtJsonUtil.jsonToNbt(in));
    }
}
