// Host stand-in.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public class NetworkRegistry {
    private static final NetworkRegistry instance = new NetworkRegistry();
    /** GUI handlers by mod instance, packet handlers by channel. */
    public final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();
    public final Map<String, IPacketHandler> channels = new HashMap<>();

    public static NetworkRegistry instance() {
        return instance;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        // Keyed by the mod object; FML keys by its container.
        guiHandlers.put(mod, handler);
    }
}
