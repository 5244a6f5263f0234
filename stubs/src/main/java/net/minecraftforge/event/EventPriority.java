// Host stand-in.
package net.minecraftforge.event;

public enum EventPriority {
    NORMAL, LOWEST
}
