// Host stand-in.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class LanguageRegistry {
    public static final Map<Object, String> names = new HashMap<>();

    public static void addName(Object object, String name) {
        // Keyed by object here; FML keys by unlocalized name.
        names.put(object, name);
    }
}
