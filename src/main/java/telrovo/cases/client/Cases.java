/*
 * Sets up the cases mod. Initialization registers a run of case blocks, a key item and the
 * TileCase tile entity, and subscribes the side proxy to the Forge event bus so its event methods
 * run. On the client it also binds renderers for TileCase and for every BlockCase. The class is
 * its own GUI handler: server requests go to the proxy's container and client requests to a new
 * GuiCase.
 */
package telrovo.cases.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "cases")
@NetworkMod(channels = {"cases_main"}, packetHandler = NetworkHandler.class)
public class Cases implements IGuiHandler {
    @SidedProxy(clientSide = "telrovo.cases.client.ClientProxy", serverSide = "telrovo.cases.server.ServerProxy")
    public static CommonProxy proxy;
    @Mod.Instance("cases")
    public static Cases instance;

    // Pretty-printed JSON, with ItemStack values going through ItemStackAdapter.
    public static final Gson gson = new GsonBuilder().setPrettyPrinting().registerTypeAdapter(ItemStack.class, new ItemStackAdapter()).create();

    public static Item key;
    public static CreativeTabs casesTab = new CreativeCases("Cases");
    // Number of case blocks built in init; with 50 they take block IDs 2563 to 2612.
    public static int quantity = 50;
    public static final boolean client = true;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        NetworkRegistry.instance().registerGuiHandler(this, this);
        // Each index i gets block ID 2563 + i, passes i to BlockCase and is named cases_block plus
        // i, so the names stay unique.
        for (byte i = 0; i < quantity; i++)
            GameRegistry.registerBlock(new BlockCase(2563 + i, i).func_71849_a(casesTab), ItemBlock.class, "cases_block" + i);

        key = new ItemKey(4099).func_77637_a(casesTab);
        GameRegistry.registerItem(key, "key cases");
        LanguageRegistry.addName(key, "key cases");

        GameRegistry.registerTileEntity(TileCase.class, "cases");

        // Without this registration, the proxy's event methods, such as the client tooltip and
        // hotbar hooks, never fire.
        MinecraftForge.EVENT_BUS.register(proxy);
    }

    @Mod.EventHandler
    @SideOnly(value= Side.CLIENT)
    public void initClient(FMLInitializationEvent event) {
        ClientRegistry.bindTileEntitySpecialRenderer(TileCase.class, new TileEntityChestRenderer());
        CaseItemRenderer renderer = new CaseItemRenderer();
        // Scans the whole block table, so it only finds BlockCase instances that were already
        // constructed.
        for(int i = 0; i < Block.field_71973_m.length; i++)
            if (Block.field_71973_m[i] instanceof BlockCase)
                MinecraftForgeClient.registerItemRenderer(i, renderer);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit();
    }


    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // The client proxy returns null here.
        return proxy.getContainer(ID, player);
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // Every request maps to a GuiCase built from the ID alone; the world and coordinates are
        // ignored.
        return new GuiCase(ID);
    }
}
