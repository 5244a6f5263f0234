/*
 * Turns an NBT compound into text and back. Each tag is written as a JSON object whose t field
 * holds the type id and whose d field holds the data, nested for lists and compounds. toString
 * reads the compound's private map by reflection, writes it as a JSON object and strips the outer
 * braces; fromString puts them back before reading, so the two work as a pair. IOExceptions are
 * swallowed on both sides, while a wrong t or d key, an unknown id or an unexpected token throws.
 */
package telrovo.cases.client;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import cpw.mods.fml.common.ObfuscationReflectionHelper;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagByteArray;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagEnd;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagIntArray;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.nbt.NBTTagShort;
import net.minecraft.nbt.NBTTagString;

public class NbtJsonUtil {
    /**
     * A compound holding int 5 under a is written as {"a":{"t":3,"d":5}} and returned as
     * "a":{"t":3,"d":5}. An empty compound gives an empty string.
     */
    public static String toString(NBTTagCompound tag) {
        StringWriter writer = new StringWriter();
        JsonWriter out = new JsonWriter(writer);

        try {
            out.beginObject();
            // Reads field index 0 of NBTTagCompound as its name-to-tag map. The iteration order of
            // that map sets the key order in the text.
            for (Map.Entry<String, NBTBase> entry : ((Map<String, NBTBase>)
                    ObfuscationReflectionHelper.getPrivateValue(NBTTagCompound.class, tag, 0)).entrySet()) {
                out.name(entry.getKey());
                nbtToJson(entry.getValue(), out);
            }
            out.endObject();
        } catch (IOException ignored) {
        }

        String s = writer.toString();
        // Removes only the outer object's braces; every nested tag keeps its own.
        return s.substring(1, s.length() - 1);
    }

    /**
     * Writes t before d, the order that jsonToNbt requires.
     */
    public static void nbtToJson(NBTBase tag, JsonWriter out) {
        try {
            out.beginObject();
            out.name("t");
            out.value(tag.func_74732_a());
            out.name("d");
            // Type ids follow the NBT numbering: 0 end, 1 to 6 numbers, 7 byte array, 8 string, 9
            // list, 10 compound, 11 int array.
            switch (tag.func_74732_a()) {
                case 0:
                    // An end tag carries no data, so d is null.
                    out.nullValue();
                    break;
                case 1:
                    out.value(((NBTTagByte) tag).field_74756_a);
                    break;
                case 2:
                    out.value(((NBTTagShort) tag).field_74752_a);
                    break;
                case 3:
                    out.value(((NBTTagInt) tag).field_74748_a);
                    break;
                case 4:
                    out.value(((NBTTagLong) tag).field_74753_a);
                    break;
                case 5:
                    out.value(((NBTTagFloat) tag).field_74750_a);
                    break;
                case 6:
                    out.value(((NBTTagDouble) tag).field_74755_a);
                    break;
                case 7:
                    out.beginArray();
                    // Bytes are written as signed numbers from -128 to 127.
                    for (byte b : ((NBTTagByteArray) tag).field_74754_a) out.value(b);
                    out.endArray();
                    break;
                case 8:
                    out.value(((NBTTagString) tag).field_74751_a);
                    break;
                case 9:
                    out.beginArray();
                    // Each element is written as a full t/d object, so a list keeps each element's
                    // type.
                    for (NBTBase element : ((List<NBTBase>) ObfuscationReflectionHelper.getPrivateValue(
                            NBTTagList.class, (NBTTagList) tag, 0))) nbtToJson(element, out);
                    out.endArray();
                    break;
                case 10:
                    out.beginObject();
                    // Nested compounds keep their names as JSON keys, just like the top level.
                    for (Map.Entry<String, NBTBase> entry : ((Map<String, NBTBase>)
                            ObfuscationReflectionHelper.getPrivateValue(NBTTagCompound.class, (NBTTagCompound) tag, 0))
                                    .entrySet()) {
                        out.name(entry.getKey());
                        nbtToJson(entry.getValue(), out);
                    }
                    out.endObject();
                    break;
                case 11:
                    out.beginArray();
                    for (int i : ((NBTTagIntArray) tag).field_74749_a) out.value(i);
                    out.endArray();
                    break;
            }
            out.endObject();
        } catch (IOException ignored) {
        }
    }

    public static NBTTagCompound fromString(String s) {
        // Adds back the braces stripped by toString, so the text parses as one object.
        JsonReader in = new JsonReader(new StringReader("{" + s + "}"));
        NBTTagCompound tag = new NBTTagCompound();
        // A JSON syntax error is an IOException in JsonReader, so the compound comes back holding
        // only the entries read before the error.
        try {
            in.beginObject();
            while (in.hasNext()) tag.func_74782_a(in.nextName(), jsonToNbt(in));
            in.endObject();
        } catch (IOException ignored) {
        }
        return tag;
    }

    /**
     * Reads one {t, d} object; the keys must come in that order, and anything else throws. Tags
     * are created with an empty name, and the caller supplies the key when storing them in a
     * compound.
     */
    public static NBTBase jsonToNbt(JsonReader in) {
        try {
            in.beginObject();
            if (!in.nextName().equals("t")) throw new RuntimeException("Data invalid");
            int id = in.nextInt();
            if (!in.nextName().equals("d")) throw new RuntimeException("Data invalid");
            NBTBase o;
            switch (id) {
                case 0:
                    in.nextNull();
                    o = new NBTTagEnd();
                    break;
                case 1:
                    // nextInt followed by the cast keeps the low 8 bits, so 300 becomes 44 and -1
                    // stays -1.
                    o = new NBTTagByte("", (byte) in.nextInt());
                    break;
                case 2:
                    o = new NBTTagShort("", (short) in.nextInt());
                    break;
                case 3:
                    o = new NBTTagInt("", in.nextInt());
                    break;
                case 4:
                    o = new NBTTagLong("", in.nextLong());
                    break;
                case 5:
                    // Floats are read as doubles and then narrowed.
                    o = new NBTTagFloat("", (float) in.nextDouble());
                    break;
                case 6:
                    o = new NBTTagDouble("", in.nextDouble());
                    break;
                case 7:
                    in.beginArray();
                    ArrayList<Byte> bytes = new ArrayList<>();
                    while (in.hasNext()) bytes.add((byte) in.nextInt());
                    in.endArray();
                    byte[] b = new byte[bytes.size()];
                    for (int i = 0; i < b.length; ++i) b[i] = bytes.get(i);
                    o = new NBTTagByteArray("", b);
                    break;
                case 8:
                    o = new NBTTagString("", in.nextString());
                    break;
                case 9:
                    in.beginArray();
                    NBTTagList list = new NBTTagList();
                    while (in.hasNext()) list.func_74742_a(Objects.requireNonNull(jsonToNbt(in)));
                    in.endArray();
                    o = list;
                    break;
                case 10:
                    in.beginObject();
                    NBTTagCompound tag = new NBTTagCompound();
                    while (in.hasNext()) tag.func_74782_a(in.nextName(), jsonToNbt(in));
                    in.endObject();
                    o = tag;
                    break;
                case 11:
                    in.beginArray();
                    ArrayList<Integer> ints = new ArrayList<>();
                    while (in.hasNext()) ints.add(in.nextInt());
                    in.endArray();
                    int[] arr = new int[ints.size()];
                    for (int i = 0; i < arr.length; ++i) arr[i] = ints.get(i);
                    o = new NBTTagIntArray("", arr);
                    break;
                default:
                    // Unknown type ids throw.
                    throw new RuntimeException("Data invalid");
            }
            in.endObject();
            return o;
        } catch (IOException e) {
            // A syntax error inside the tag returns null here instead of throwing, while a wrong
            // token type throws IllegalStateException from JsonReader.
            return null;
        }
    }
}
