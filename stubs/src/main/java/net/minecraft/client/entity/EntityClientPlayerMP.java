// Host stand-in.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.NetClientHandler;
import net.minecraft.entity.player.EntityPlayer;

public class EntityClientPlayerMP extends EntityPlayer {
    public NetClientHandler field_71174_a = new NetClientHandler();

    public void func_71053_j() {
        // Sends no close-window packet, unlike Minecraft.
        Minecraft.func_71410_x().func_71373_a(null);
    }
}
