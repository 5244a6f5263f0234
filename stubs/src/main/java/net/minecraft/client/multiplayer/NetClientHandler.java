// Host stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.network.packet.Packet;

import standin.GameServer;

public class NetClientHandler {
    /**
     * Passes the packet straight to GameServer.receive; no connection is used.
     */
    public void func_72552_c(Packet packet) {
        GameServer.receive(packet);
    }
}
