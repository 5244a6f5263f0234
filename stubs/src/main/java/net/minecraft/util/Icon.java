// Host stand-in.
package net.minecraft.util;

public interface Icon {
    String getIconName();
}
