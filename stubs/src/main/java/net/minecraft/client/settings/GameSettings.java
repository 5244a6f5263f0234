// Host stand-in.
package net.minecraft.client.settings;

public class GameSettings {
}
