/*
 * Checks what loading the mod registers: the client proxy, the mod as its own GUI handler, a
 * packet handler on "cases_main", 50 case blocks with item renderers, the key item, the tile
 * entity with its renderer, and the creative tab's contents. Further tests trace key subtypes,
 * chest and GUI texture choice, the NBT JSON format across every tag type and bad input, and an
 * ItemStack through the mod's Gson.
 */
package telrovo.cases.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.item.ItemStack;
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
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Test;

import standin.GameServer;

public class LoadTest extends ModTest {
    @Test
    public void loadingRegistersCasesKeyTileRenderersAndHandlers() {
        assertTrue(Cases.proxy instanceof ClientProxy);
        assertSame(Cases.instance, NetworkRegistry.instance().guiHandlers.get(Cases.instance));
        assertTrue(NetworkRegistry.instance().channels.get("cases_main") instanceof NetworkHandler);
        for (int i = 0; i < 50; i++) {
            BlockCase block = (BlockCase) GameRegistry.registered.get("cases_block" + i);
            // Case i gets block id 2563 + i, so ids run from 2563 to 2612.
            assertEquals(2563 + i, block.field_71990_ca);
            assertEquals(i, block.caseId);
            assertSame(Cases.casesTab, block.creativeTab);
            // The item is looked up by the block id, since the item id matches the block id.
            assertTrue(MinecraftForgeClient.getItemRenderer(new ItemStack(2563 + i, 1, 0), IItemRenderer.ItemRenderType.INVENTORY) instanceof CaseItemRenderer);
        }
        assertEquals("Cases", Cases.casesTab.label);
        assertSame(Cases.key, GameRegistry.registered.get("key cases"));
        assertEquals(256 + 4099, Cases.key.itemID);
        assertEquals("key cases", LanguageRegistry.names.get(Cases.key));
        assertEquals(TileCase.class, GameRegistry.tileEntities.get("cases"));
        assertTrue(TileEntityRenderer.field_76963_a.renderers.get(TileCase.class) instanceof TileEntityChestRenderer);
        // The mod gives no server-side element for GUI id 0.
        assertNull(Cases.instance.getServerGuiElement(0, mc.field_71439_g, new World(), 0, 0, 0));
    }

    @Test
    public void creativeTabListsTheCaseBlocksAndKeyTypes() {
        List<ItemStack> list = new ArrayList<>();
        Cases.casesTab.displayAllItems(list);
        // 100 entries: the 50 case blocks, then the key once for each metadata 0 to 49.
        assertEquals(100, list.size());
        for (int i = 0; i < 50; i++) {
            assertEquals(2563 + i, list.get(i).field_77993_c);
            assertEquals(Cases.key.itemID, list.get(50 + i).field_77993_c);
            assertEquals(i, list.get(50 + i).func_77960_j());
        }
    }

    @Test
    public void keyTypesHaveTheirIconNameAndMetadata() {
        // Metadata 7 has its own icon, 8 falls back to rpg:default, and 50, past the last case,
        // gets rpg:caseKey.
        assertEquals("rpg:case7", Cases.key.func_77617_a(7).getIconName());
        assertEquals("rpg:default", Cases.key.func_77617_a(8).getIconName());
        assertEquals("rpg:caseKey", Cases.key.func_77617_a(50).getIconName());
        assertEquals("item.key cases.7", Cases.key.func_77667_c(new ItemStack(Cases.key.itemID, 1, 7)));
        // Damage 7 becomes metadata 7 unchanged.
        assertEquals(7, Cases.key.func_77647_b(7));
        // So that the host keeps stacks of different key types apart.
        assertTrue(Cases.key.func_77614_k());
    }

    @Test
    public void rightClickOpensTheScreenOfTheCase() {
        GuiCase gui = open(3);
        // Case 3's screen uses background 3, and opening it sends only "init".
        assertEquals(3, gui.background);
        assertEquals(Collections.singletonList("init"), GameServer.received);
        // The block for case 3 makes a tile with case id 3.
        assertEquals(3, ((TileCase) ((BlockCase) Block.field_71973_m[2563 + 3]).func_72274_a(new World())).caseId);
    }

    @Test
    public void casesRenderAsTheirChest() {
        // Case 5 has its own chest texture; case 6 gets default.png.
        TileEntityRenderer.field_76963_a.func_76949_a(new TileCase(5), 0, 0, 0, 0);
        assertEquals("rpg:textures/entity/chest/case5.png", mc.func_110434_K().bound.toString());
        TileEntityRenderer.field_76963_a.func_76949_a(new TileCase(6), 0, 0, 0, 0);
        assertEquals("rpg:textures/entity/chest/default.png", mc.func_110434_K().bound.toString());
        // Drawing the case 5 block item binds the same texture as the placed chest.
        open(1).drawItemIcon(0, 0, new ItemStack(2563 + 5, 1, 0), 1);
        assertEquals("rpg:textures/entity/chest/case5.png", mc.func_110434_K().bound.toString());
    }

    @Test
    public void guiTextureFallsBackFromBagToCaseToDefault() {
        GuiCase gui = open(4);
        // With textureGui "gold", the award has a gold bag texture while the opening falls back to
        // the default bag.
        gui.textureGui = "gold";
        assertEquals("cases:bag_award_gold.png", TextureUtil.getGuiCase(gui, "award"));
        assertEquals("cases:bag_opening_default.png", TextureUtil.getGuiCase(gui, "opening"));
        // Without a textureGui, the case texture for the background id is used: 4 has one, 5 falls
        // back to default.
        gui.textureGui = null;
        assertEquals("cases:case_opening_case4.png", TextureUtil.getGuiCase(gui, "opening"));
        gui.background = 5;
        assertEquals("cases:case_opening_default.png", TextureUtil.getGuiCase(gui, "opening"));
    }

    @Test
    public void everyTagTypeRoundTripsThroughJson() {
        NBTTagList list = new NBTTagList();
        // The list holds an End tag, so type 0 is written too, alongside types 1 to 11.
        list.func_74742_a(new NBTTagEnd());
        list.func_74742_a(new NBTTagString("", "s"));
        NBTTagCompound inner = new NBTTagCompound();
        inner.func_74782_a("long", new NBTTagLong("", 1L << 40));
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("byte", new NBTTagByte("", (byte) -1));
        tag.func_74782_a("short", new NBTTagShort("", (short) 300));
        tag.func_74782_a("int", new NBTTagInt("", 70000));
        tag.func_74782_a("float", new NBTTagFloat("", 1.5F));
        tag.func_74782_a("double", new NBTTagDouble("", 0.25));
        tag.func_74782_a("bytes", new NBTTagByteArray("", new byte[] {1, -2}));
        tag.func_74782_a("ints", new NBTTagIntArray("", new int[] {3, 4}));
        tag.func_74782_a("list", list);
        tag.func_74782_a("compound", inner);
        String json = NbtJsonUtil.toString(tag);
        for (int type = 0; type <= 11; type++)
            assertTrue(json.contains("\"t\":" + type + ","));
        NBTTagCompound back = NbtJsonUtil.fromString(json);
        // Writing what was read gives the same text, so nothing is lost or reordered.
        assertEquals(json, NbtJsonUtil.toString(back));
        // 0.25 is exact in binary, so it must come back with zero tolerance.
        assertEquals(0.25, back.func_74769_h("double"), 0);
    }

    @Test
    public void unknownTypeOrMissingKeyIsInvalid() {
        // Type 12 is unknown, "d" before "t" is refused, and a missing "d" is refused; each gives
        // "Data invalid".
        for (String bad : new String[] {"\"x\":{\"t\":12,\"d\":0}", "\"x\":{\"d\":0,\"t\":1}", "\"x\":{\"t\":1,\"v\":0}"})
            assertEquals("Data invalid", assertThrows(RuntimeException.class, () -> NbtJsonUtil.fromString(bad)).getMessage());
    }

    @Test
    public void itemStackWithTagGoesThroughGsonAndBack() {
        // chanceItem carries a tag compound, so the nested tag must survive the adapter both ways.
        ItemStack stack = Cases.gson.fromJson(chanceItem, ItemStack.class);
        ItemStack back = Cases.gson.fromJson(Cases.gson.toJson(stack), ItemStack.class);
        assertEquals(NbtJsonUtil.toString(stack.func_77955_b(new NBTTagCompound())), NbtJsonUtil.toString(back.func_77955_b(new NBTTagCompound())));
        assertEquals(264, back.field_77993_c);
        // The CasesChance double 12.5 is read back from the tag.
        assertEquals(12.5, back.func_77978_p().func_74769_h("CasesChance"), 0);
    }
}
