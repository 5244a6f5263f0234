/*
 * Client-side proxy with three jobs. It hides the hotbar while a GuiBase is shown and adds a
 * chance line to tooltips of stacks carrying CasesChance. It also rebuilds server messages that
 * arrive in chunks: chunks collect in one shared buffer, and the last chunk triggers gunzip, a
 * length-prefixed read and UTF-8 decoding. A guiData: message is then handed to the current
 * GuiBase.
 */
package telrovo.cases.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.EventPriority;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class ClientProxy extends CommonProxy {

    @ForgeSubscribe
    public void hotbar(RenderGameOverlayEvent evt){
        // Cancels only the hotbar element, and only while Minecraft's field_71462_r holds a
        // GuiBase.
        if (evt.type == RenderGameOverlayEvent.ElementType.HOTBAR && Minecraft.func_71410_x().field_71462_r instanceof GuiBase)
            evt.setCanceled(true);
    }

    /**
     * Holds the bytes of the message being assembled across calls; it is cleared on the first
     * chunk, after decoding and on any IOException.
     */
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    @Override
    @SuppressWarnings("ConstantConditions")
    public void pushGuiData(Packet250CustomPayload data, EntityPlayer player) {
        DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data.field_73629_c));
        try {
            // Chunks are collected until the last one arrives, then the gzipped whole is unpacked
            int index = stream.readInt();
            int total = stream.readInt();
            int length = stream.readInt();
            // Rejects a negative length, or one longer than the bytes left in the packet, before
            // allocating the array.
            if (length < 0 || length > stream.available())
                throw new IOException("Invalid chunk length: " + length);
            byte[] payload = new byte[length];
            stream.readFully(payload);
            // Chunks must arrive in order starting at index 0. Index equal to total marks the last
            // chunk, so a one-chunk message is sent as index 0, total 0.
            if (index == 0)
                buffer.reset();
            buffer.write(payload);
            if (index == total) {
                DataInputStream dataInputStream = new DataInputStream(new GZIPInputStream(new ByteArrayInputStream(buffer.toByteArray())));
                int size = dataInputStream.readInt();
                if (size < 0)
                    throw new IOException("Invalid data length: " + size);
                ByteArrayOutputStream decoded = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                // Reads exactly size bytes in steps of up to 4096; for size 10000 the steps are
                // 4096, 4096 and 1808. A stream that ends early throws EOFException, which the
                // catch handles like any IOException.
                for (int remaining = size; remaining > 0; ) {
                    int readBytes = dataInputStream.read(chunk, 0, Math.min(chunk.length, remaining));
                    if (readBytes < 0)
                        throw new EOFException();
                    decoded.write(chunk, 0, readBytes);
                    remaining -= readBytes;
                }
                buffer.reset();
                String s = new String(decoded.toByteArray(), StandardCharsets.UTF_8);
                // Other messages, or a guiData: message while no GuiBase is shown, are dropped
                // once the buffer has been cleared.
                if (s.startsWith("guiData:"))
                    if(Minecraft.func_71410_x().field_71462_r instanceof GuiBase)
                        ((GuiBase)Minecraft.func_71410_x().field_71462_r).handleCustomData(s.substring("guiData:".length()));
            }
        } catch (IOException e) {buffer.reset(); e.printStackTrace();}
    }

    @Override
    public Container getContainer(int id, EntityPlayer player) {
        return null;
    }

    /**
     * LOWEST priority makes the chance lines follow lines added by listeners of higher priority.
     */
    @ForgeSubscribe(priority = EventPriority.LOWEST)
    public void caseChanceTooltip(ItemTooltipEvent event) {
        ItemStack itemStack = event.itemStack;
        // Returns unless the stack is non-null, passes func_77942_o and its func_77978_p compound
        // holds CasesChance.
        if (itemStack == null || !itemStack.func_77942_o()) return;
        NBTTagCompound compound = itemStack.func_77978_p();
        if (!compound.func_74764_b("CasesChance"))
            return;
        double chance = compound.func_74769_h("CasesChance");
        event.toolTip.add("§3");
        event.toolTip.add("§eШанс выпадения§f: " + chance + "%");
    }
}
