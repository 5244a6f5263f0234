// Host stand-in.
package net.minecraft.network.packet;

public class Packet250CustomPayload extends Packet {
    public String field_73630_a;
    public byte[] field_73629_c;

    /**
     * No payload size limit is checked here, unlike the game.
     */
    public Packet250CustomPayload(String channel, byte[] data) {
        field_73630_a = channel;
        field_73629_c = data;
    }
}
