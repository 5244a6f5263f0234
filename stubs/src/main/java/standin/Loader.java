// Host stand-in: FML's loading of a mod, done from the mod's annotations.
package standin;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.item.Item;

public class Loader {
    /**
     * Sets the mod's instance and client proxy, registers its packet handler, calls its event
     * handlers for init and then post-init (by name, for a fixed order), then registers item icons.
     */
    public static Object load(Class<?> modClass) throws ReflectiveOperationException {
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(mod, mod);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
                field.set(mod, Class.forName(proxy.clientSide()).newInstance());
        }
        NetworkMod network = modClass.getAnnotation(NetworkMod.class);
        IPacketHandler handler = network.packetHandler().newInstance();
        for (String channel : network.channels())
            NetworkRegistry.instance().channels.put(channel, handler);

        Method[] methods = modClass.getDeclaredMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        // Pre-init handlers are never called here, though FML calls them before init.
        for (Class<?> event : new Class<?>[] {FMLInitializationEvent.class, FMLPostInitializationEvent.class})
            for (Method method : methods)
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event)
                    method.invoke(mod, event.newInstance());

        for (Item item : Item.itemsList)
            if (item != null)
                item.func_94581_a(name -> () -> name);
        return mod;
    }
}
