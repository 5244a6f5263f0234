// Host stand-in.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import net.minecraft.util.ResourceLocation;

public class ResourceManager {
    /** Finds assets/domain/path on the classpath and opens it. */
    public Resource func_110536_a(ResourceLocation location) throws IOException {
        URL url = ResourceManager.class.getClassLoader().getResource("assets/" + location.toString().replaceFirst(":", "/"));
        if (url == null)
            throw new FileNotFoundException(location.toString());
        InputStream in = url.openStream();
        return () -> in;
    }
}
