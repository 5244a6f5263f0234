// Host stand-in.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface Resource {
    InputStream func_110527_b();
}
