// Host stand-in.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    /** Blocks and items by name, tile entity classes by id. */
    public static final Map<String, Object> registered = new HashMap<>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new HashMap<>();

    /** Registers the block and makes its item, whose item id is the block id. */
    public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        try {
            itemClass.getConstructor(int.class).newInstance(block.field_71990_ca - 256);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        registered.put(name, block);
    }

    public static void registerItem(Item item, String name) {
        registered.put(name, item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
        // A taken id is overwritten here; Minecraft throws.
        tileEntities.put(id, tileClass);
    }
}
