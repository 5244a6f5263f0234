/*
 * Drives GuiCase as a player would: each test right-clicks a case block to open its screen, feeds
 * it server text through GameServer, draws frames and clicks at screen points, then checks the
 * screen's fields, what was drawn and what GameServer received. An info message fills the drop
 * list and lets the open buttons send; a reward spins the strip, or with six items shows the award
 * at once. Error messages end the opening and draw their text.
 */
package telrovo.cases.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import org.junit.Test;
import org.lwjgl.input.Mouse;

import standin.GameServer;

public class CaseScreenTest extends ModTest {
    static void send(String text) throws IOException {
        GameServer.send(text, 1024);
    }

    /** A case screen that got its info, then a reward of this many items. */
    static GuiCase rewarded(int caseId, int rewards) throws IOException {
        GuiCase gui = open(caseId);
        send(message("info", items(1)));
        send(message("reward", items(rewards)));
        return gui;
    }

    @Test
    public void framesAreJoinedAndABadFrameOrUnprefixedTextIsDropped() throws IOException {
        GuiCase gui = open(1);
        // Splitting with 16 must give at least three frames, so one can come before the bad frame
        // and the rest after it.
        List<byte[]> frames = GameServer.frames(message("info", items(3)), 16);
        assertTrue(frames.size() > 2);
        // A bad length clears what had arrived, so the rest of that message can't be joined.
        GameServer.deliver(frames.get(0));
        GameServer.deliver(ByteBuffer.allocate(16).putInt(1).putInt(1).putInt(100).array());
        for (byte[] frame : frames.subList(1, frames.size()))
            GameServer.deliver(frame);
        // The same info without its "guiData:" prefix must be ignored as well.
        send(message("info", items(1)).substring("guiData:".length()));
        assertTrue(gui.drop.isEmpty());
        // A clean run of the same frames then parses, so the bad frame left no partial message
        // behind.
        for (byte[] frame : frames)
            GameServer.deliver(frame);
        assertEquals(3, gui.drop.size());
    }

    @Test
    public void infoFillsTheDropListAndTitle() throws IOException {
        GuiCase gui = open(2);
        send(message("info", item(264), item(4355)));
        assertEquals(264, gui.drop.get(0).field_77993_c);
        assertEquals(4355, gui.drop.get(1).field_77993_c);
        assertEquals("gold", gui.textureGui);
        frame(gui, 0, 0);
        assertTrue(mc.fontRenderer.drawn.contains("Gold"));
        // The items drawn in that frame are exactly the drop list, in its order.
        assertEquals(gui.drop, GuiContainer.field_74196_a.drawn);
    }

    @Test
    public void dropListScrollsByWheelAndScrollbarWithinItsRows() throws IOException {
        GuiCase gui = open(2);
        send(message("info", items(22)));
        // One wheel notch down, -120, moves the list by 30.
        Mouse.wheel.add(-120);
        frame(gui, 100, 100);
        assertEquals(30, gui.itemsScroll);
        Mouse.wheel.add(-120);
        frame(gui, 100, 100);
        // The second notch would reach 60 but stops at 4 * 60 - 184 = 56.
        assertEquals(4 * 60 - 184, gui.itemsScroll);
        Mouse.buttons[0] = true;
        frame(gui, 472, 100);
        Mouse.buttons[0] = false;
        assertEquals(0, gui.itemsScroll);
    }

    @Test
    public void openButtonsSendOnlyOnceTheInfoArrived() throws IOException {
        GuiCase gui = open(1);
        click(gui, 124, 309);
        send(message("info", items(1)));
        click(gui, 124, 309);
        click(gui, 388, 309);
        // "init" is sent when the screen opens; 124 and 388 on the same row give "open" and
        // "open10".
        assertEquals(Arrays.asList("init", "open", "open10"), GameServer.received);
    }

    @Test(timeout = 60000)
    public void oneRewardSpinsStopsOnItAndShowsTheAwardAgainAfterMore() throws Exception {
        GuiCase gui = open(1);
        send(message("info", item(1), item(2), item(3)));
        // The second reward comes after "Открыть еще" on the first one's award screen.
        for (int id = 7; id <= 8; ++id) {
            send(message("reward", item(id)));
            assertTrue(gui.opening);
            // The same stack goes into the player's first slot; the loop expects it drawn only
            // once the award shows.
            ItemStack got = mc.field_71439_g.field_71071_by.field_70462_a[0] = new ItemStack(id, 1, 0);
            List<ItemStack> drawn = GuiContainer.field_74196_a.drawn;
            while (!gui.result) {
                drawn.clear();
                frame(gui, 0, 0);
                assertTrue(gui.result || !drawn.contains(got));
                Thread.sleep(5);
            }
            // The slot under the marker at 256, among those left after the strip moved.
            assertSame(gui.resultStack[0], gui.randomItems.get((int) ((256 - 48 + gui.shift) / 92)));
            drawn.clear();
            frame(gui, 0, 0);
            assertTrue(drawn.contains(got));
            click(gui, 256, 309);
        }
    }

    @Test
    public void skipShowsTheAward() throws IOException {
        GuiCase gui = rewarded(1, 1);
        click(gui, 256, 309);
        assertTrue(gui.result);
    }

    @Test
    public void manyRewardsGoStraightToTheAwardWhichSendsMoreAndCloses() throws IOException {
        GuiCase gui = rewarded(1, 6);
        assertTrue(gui.result);
        assertFalse(gui.opening);
        // On the award, 256, 309 sends "more" and 472, 46 closes the screen.
        click(gui, 256, 309);
        click(gui, 472, 46);
        assertEquals(Arrays.asList("init", "more"), GameServer.received);
        assertNull(mc.field_71462_r);
    }

    @Test
    public void errorsShowTheirTextAndStopTheOpening() throws IOException {
        GuiCase gui = rewarded(1, 1);
        send("guiData:errorKeys");
        assertFalse(gui.opening);
        frame(gui, 0, 0);
        assertTrue(mc.fontRenderer.drawn.contains("У вас нет нужного ключа для открытия."));
        assertTrue(mc.fontRenderer.drawn.contains("Перейти на сайт"));

        gui = rewarded(2, 6);
        send("guiData:errorInventory");
        // The inventory error also takes the award away, and its text comes without the site link.
        assertFalse(gui.result);
        mc.fontRenderer.drawn.clear();
        frame(gui, 0, 0);
        assertTrue(mc.fontRenderer.drawn.contains("У вас недостаточно места в инвентаре."));
        assertFalse(mc.fontRenderer.drawn.contains("Перейти на сайт"));
    }

    public static class OtherTooltip {
        @ForgeSubscribe
        public void add(ItemTooltipEvent event) {
            event.toolTip.add("other");
        }
    }

    @Test
    public void chanceLineComesAfterTheOtherTooltipLines() throws IOException {
        MinecraftForge.EVENT_BUS.register(new OtherTooltip());
        GuiCase gui = open(1);
        send(message("info", chanceItem));
        // The pointer at 60, 110 rests on the only drop item, so its tooltip is drawn.
        frame(gui, 60, 110);
        List<String> lines = mc.fontRenderer.drawn;
        // The last four lines: the stack name, the other handler's line, a line holding only a
        // formatting code, and the chance 12.5 from the item's CasesChance tag.
        assertEquals(Arrays.asList("#264/0", "other", "§3", "§eШанс выпадения§f: 12.5%"), lines.subList(lines.size() - 4, lines.size()));
    }

    @Test
    public void hotbarIsHiddenOnlyWhileACaseScreenIsOpen() {
        // mc is shared across tests, so a screen left by an earlier one is closed first.
        mc.func_71373_a(null);
        assertTrue(mc.drawHotbar());
        open(1);
        assertFalse(mc.drawHotbar());
    }
}
