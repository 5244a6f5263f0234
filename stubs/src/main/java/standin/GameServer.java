// Stand-in of the game server's side of the cases_main channel.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

public class GameServer {
    public static final String CHANNEL = "cases_main";
    /** The texts the client sent on the channel. */
    public static final List<String> received = new ArrayList<>();

    public static void receive(Packet packet) {
        if (packet instanceof Packet250CustomPayload && CHANNEL.equals(((Packet250CustomPayload) packet).field_73630_a))
            received.add(new String(((Packet250CustomPayload) packet).field_73629_c, StandardCharsets.UTF_8));
    }

    /**
     * The frames of a text: gzip of int size + UTF-8 text, cut into pieces of at most frameSize
     * bytes, each sent as int index, int total (the last index), int length, bytes.
     */
    public static List<byte[]> frames(String text, int frameSize) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(packed))) {
            out.writeInt(bytes.length);
            out.write(bytes);
        }
        byte[] all = packed.toByteArray();
        int last = (all.length - 1) / frameSize;
        List<byte[]> frames = new ArrayList<>();
        for (int i = 0; i <= last; i++) {
            int length = Math.min(frameSize, all.length - i * frameSize);
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(frame);
            out.writeInt(i);
            out.writeInt(last);
            out.writeInt(length);
            out.write(all, i * frameSize, length);
            frames.add(frame.toByteArray());
        }
        return frames;
    }

    public static void send(String text, int frameSize) throws IOException {
        for (byte[] frame : frames(text, frameSize))
            deliver(frame);
    }

    /** Hands one frame to the client's packet handler for the channel. */
    public static void deliver(byte[] frame) {
        // The network manager is null here; FML passes the connection's own.
        NetworkRegistry.instance().channels.get(CHANNEL).onPacketData(null, new Packet250CustomPayload(CHANNEL, frame),
                Minecraft.func_71410_x().field_71439_g);
    }
}
