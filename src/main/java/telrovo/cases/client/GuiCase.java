/*
 * Client screen for opening cases, with three views chosen on each frame by the result and opening
 * flags: an information view listing the possible drops with open buttons, a spinning strip while
 * a case opens, and an award grid of what was received. Requests go out as plain strings through
 * sendCustomData. Replies come back through handleCustomData, which fills drop and resultStack and
 * flips the flags that renderAll reads. The strip state (randomItems, shift, openingSpeed,
 * updateTime) is rebuilt for each reward and advanced by elapsed wall time inside renderAll. While
 * a case opens, the inventory rows show a copy taken when the reward arrived.
 */
package telrovo.cases.client;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;

public class GuiCase extends GuiBase {
    public int background;
    /**
     * Every item this case can give, filled from info: messages. Each message appends, so a
     * repeated message lists its items twice. The strip draws its filler items from here.
     */
    public List<ItemStack> drop = new ArrayList<>();
    /**
     * Strip of stacks for the opening animation. The draw loop shows the first seven, and items
     * are removed from the front as the strip scrolls.
     */
    public List<ItemStack> randomItems = new ArrayList<>();
    public int itemsScroll;
    public boolean showNotEnough = false;
    public boolean opening = false;
    public boolean result = false;
    /**
     * Rewards of the last opening. Only element 0 appears in the strip; the rest appear only in
     * the award grid.
     */
    public ItemStack[] resultStack = new ItemStack[0];
    /**
     * Strip speed. Each step moves shift by a third of it and scales it by 0.999542115836^11, and
     * deceleration ends once it is 1 or less.
     */
    public double openingSpeed = 96;
    /**
     * Horizontal offset in px within the current 92 px slot. It starts between -55 and 0, so the
     * stop point varies.
     */
    public double shift = -new Random().nextInt(56);
    /**
     * Time in ms of the last strip update, or of the moment the strip stopped.
     */
    public long updateTime = 0;
    public String caseName = "";
    public String errorString = "";
    public boolean showSiteRedirect = false;
    /**
     * Copy of the 36 main inventory slots, taken on each reward message and set to null after an
     * error.
     */
    public ItemStack[] freezeInv;
    /**
     * Auto-scroll offset of the award grid in px. It is kept between 50 and 50 px past the last
     * row, and starts at 50 so the grid waits at the top first.
     */
    private int rewardShift = 50;
    private long lastTimeRewardShift = System.currentTimeMillis();

    public final static ResourceLocation elements = new ResourceLocation("cases:case_buttons.png");
    public String textureGui;

    /**
     * Sends init right away. The drop grid stays empty until an info: message fills drop.
     */
    public GuiCase(int background) {
        this.background = background;

        System.out.println("sendCustomData: init");
        sendCustomData("init");
    }

    @Override
    public void handleCustomData(String data) {
        System.out.println("handleCustomData: " + data);
        if (data.startsWith("info:")) {
            // substring(5) removes the info: prefix, so only the JSON is parsed.
            MessageCaseInfo messageCaseInfo = Cases.gson.fromJson(data.substring(5), MessageCaseInfo.class);
            drop.addAll(messageCaseInfo.rewardItems);
            caseName = messageCaseInfo.name;
            textureGui = messageCaseInfo.textureGui;
        } else if (data.startsWith("reward:")) {
            // substring(7) removes the reward: prefix. The same class carries the reward list.
            MessageCaseInfo messageCaseInfo = Cases.gson.fromJson(data.substring(7), MessageCaseInfo.class);
            resultStack = messageCaseInfo.rewardItems.toArray(new ItemStack[0]);
            result = false;
            // More than five rewards skip the strip and go straight to the award grid. One to five
            // rewards run the strip, with only the first reward shown in it.
            if (resultStack.length > 5) result = true;
            else {
                Random r = new Random();

                // The strip is built as 70 random filler items, then the real reward at index 70,
                // then 10 more fillers. The 10 trailing items keep at least 7 entries in the list
                // for the draw loop as items are removed from the front. A strip left by an earlier
                // opening is dropped and its speed and shift start over.
                randomItems.clear();
                openingSpeed = 96;
                shift = -r.nextInt(56);
                for (int i = 0; i < 70; ++i) randomItems.add(drop.get(r.nextInt(drop.size())));
                randomItems.add(resultStack[0]);
                for (int i = 0; i < 10; ++i) randomItems.add(drop.get(r.nextInt(drop.size())));
                opening = true;
                updateTime = System.currentTimeMillis();
            }
            // arraycopy copies references to the same stacks. renderAll draws this copy instead of
            // the live slots while the strip runs.
            freezeInv = new ItemStack[36];
            System.arraycopy(Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a, 0,
                    freezeInv, 0, freezeInv.length);
        } else if (data.equals("errorKeys")) {
            // Both errors return to the information view and drop the inventory copy. Only the
            // keys error turns on the site button; the inventory error leaves that flag as it was.
            result = false;
            opening = false;
            freezeInv = null;
            showSiteRedirect = true;
            showNotEnough = true;
            errorString =
                    "У вас нет нужного ключа для открытия.\n" +
                            "Поместите его в инвентарь, либо приобретите его на сайт";
        } else if (data.equals("errorInventory")) {
            result = false;
            opening = false;
            freezeInv = null;
            showNotEnough = true;
            errorString =
                    "У вас недостаточно места в инвентаре.\n" +
                            "Освободите место перед тем как открывать кейсы";
        }
    }

    @Override
    public void func_73866_w_() {
        // The GUI size must be set before the base init, which uses it to place the screen.
        field_74194_b = 128;
        field_74195_c = 128;

        super.func_73866_w_();
    }

    @Override
    public void renderAll() {
        // Last stack under the cursor this frame. Later checks overwrite earlier ones, and the
        // tooltip is drawn at the very end.
        ItemStack selected = null;

        // Background texture for each view. The award view wins over opening, so both the skip
        // button and the strip's end switch views just by setting result.
        if (result) {
            field_73882_e.func_110434_K().func_110577_a(new ResourceLocation(TextureUtil.getGuiCase(this, "award")));
            drawElement(0, 0, 512, 512, 0, 0);
        } else if (opening) {
            field_73882_e.func_110434_K().func_110577_a(new ResourceLocation(TextureUtil.getGuiCase(this, "opening")));
            drawElement(0, 0, 512, 512, 0, 0);
        } else {
            field_73882_e.func_110434_K().func_110577_a(new ResourceLocation(TextureUtil.getGuiCase(this, "information")));
            drawElement(0, 0, 512, 512, 0, 0);
        }

        // Binds the shared button sheet again; every drawElement call below takes its source
        // rectangle from it.
        field_73882_e.func_110434_K().func_110577_a(elements);
        if (result) {
            drawElement(66, 37, 380, 18, 0, 0);
            if (resultStack.length == 1) {
                drawElement(220, 142, 72, 72, 96, 46);
                if (drawItemStack(224, 146, resultStack[0], 1F)) selected = resultStack[0];
            } else {
                // Rewards are laid out five per row on a 76 px pitch. The clipped area is 154 px
                // tall, so only two rows fit.
                scissor(64, 100, 382, 154);
                // s is the scroll that is drawn: zero for up to ten rewards, otherwise rewardShift
                // clamped to between minus (extra rows × 76) and 0. For 23 rewards, ceilDiv(13, 5)
                // is 3, so s runs from 0 to -228.
                int s = resultStack.length <= 10 ? 0 :
                        Math.min(Math.max(rewardShift, -ceilDiv(resultStack.length - 10, 5) * 76), 0);
                for (int i = 0; i < resultStack.length; ++i) {
                    drawElement(68 + 76 * (i % 5), 104 + 76 * (i / 5) + s, 72, 72, 96, 46);
                    // A hover counts only inside the clip, so cells scrolled out of view give no
                    // tooltip.
                    if (drawItemStack(72 + 76 * (i % 5), 108 + 76 * (i / 5) + s, resultStack[i], 1F) &&
                            isMouseOver(64, 100, 382, 154)) selected = resultStack[i];
                }

                // Steps one px at most once per 10 ms, so at most one step per frame. With 23
                // rewards it runs from 50 down to -278, then jumps back to 50.
                if (lastTimeRewardShift + 10 < System.currentTimeMillis()) {
                    lastTimeRewardShift = System.currentTimeMillis();
                    --rewardShift;
                    if (-rewardShift > ceilDiv(resultStack.length - 10, 5) * 76 + 50) rewardShift = 50;
                }
                // Mouse.next() takes one queued input event, and that event's wheel delta is
                // divided by 8.
                if (isMouseOver(64, 100, 382, 154) && Mouse.next()) {
                    rewardShift += Mouse.getEventDWheel() / 8;
                    lastTimeRewardShift = System.currentTimeMillis() + 1000; // после прокрутки колесом автопрокрутка ждёт секунду
                }
                // Kept 50 px past each end, so the auto-scroll waits at the bottom, then at the top
                // after it loops back; s above is what is drawn.
                rewardShift = Math.min(Math.max(rewardShift, -ceilDiv(resultStack.length - 10, 5) * 76 - 50), 50);

                scissorOff();
            }

            drawElement(192, 297, 128, 24, 224, 46);
            // In the award view this button asks for another opening; the reply is handled by
            // handleCustomData.
            if (drawButton(192, 297, 128, 24, 352, 46)) sendCustomData("more");
            drawString("Открыть еще", 256, 305, 0.25f, true, 0xd7c78d);

            drawString("Награды:", 256, 42, 0.25f, true);
        } else if (opening) {
            drawElement(66, 37, 380, 18, 0, 0);
            drawElement(192, 297, 128, 24, 224, 46);
            // Skip only sets result, which shows the award view on the next frame. The strip state
            // is left as it is.
            if (drawButton(192, 297, 128, 24, 352, 46)) result = true;

            // The strip goes through three phases: it decelerates while speed is above 1, then
            // speed is set to 0 and the time noted, then the award view shows after 1000 ms.
            if (openingSpeed > 1) {
                if (System.currentTimeMillis() > updateTime + 11) {
                    long timePassed = System.currentTimeMillis() - updateTime;

                    // Runs two steps per whole 11 ms elapsed, so the decay follows time rather
                    // than frame rate. For example, 50 ms gives 4 × 2 = 8 steps. updateTime is
                    // reset to now afterwards.
                    for (int q = 0; q < timePassed / 11 * 2; ++q) {
                        // From speed 96, the steps add up to about 6300 px before speed falls to
                        // 1. That is about 68 slots of 92 px, so the reward at index 70 ends at
                        // draw index 2, under the marker at x 252.
                        shift += openingSpeed / 3;
                        openingSpeed *= Math.pow(0.999542115836, 11);
                    }

                    updateTime = System.currentTimeMillis();
                    // Every whole 92 px slot passed is dropped, even after a very long frame.
                    while (shift > 92) {
                        shift -= 92;
                        randomItems.remove(0);
                    }
                }
            } else if (openingSpeed != 0) {
                openingSpeed = 0;
                updateTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() > updateTime + 1000) result = true;

            scissor(30, 134, 452, 88);
            // Draws seven slots 92 px apart from x 48, all moved left by shift. The clip hides the
            // partial slots at the edges.
            for (int i = 0; i < 7; ++i) {
                drawElement(48 + 92 * i - (int) shift, 134, 88, 88, 8, 46);
                drawItemIcon(52 + 92 * i - (int) shift, 138, randomItems.get(i), 1.25F);
            }
            scissorOff();
            // The fixed marker is drawn over the strip after the clip is turned off.
            drawElement(252, 132, 8, 92, 0, 46);

            drawString("Пропустить", 256, 305, 0.25f, true, 0xd7c78d);

            drawString("Выполняется открытие сундука...", 256, 42, 0.25f, true);
        } else {
            // Content height in px: rows of seven, rounded up, on a 60 px pitch. For example, 15
            // drops give 3 rows, which is 180 px.
            int totalSize = (drop.size() + 6) / 7 * 60;
            // The wheel scroll is a quarter of the event delta and moves against its sign.
            if (isMouseOver(36, 86, 416, 184) && Mouse.next()) itemsScroll -= Mouse.getEventDWheel() / 4;
            itemsScroll = calculateScroll(464, 86, 16, 184, itemsScroll, totalSize);
            // The thumb moves over 152 px, the 184 px track minus its 32 px height. The zero case
            // is drawn without the division, since totalSize - 184 can be zero or negative there.
            if (itemsScroll == 0) drawElement(464, 86, 16, 32, 224, 70);
            else drawElement(464, 86 + itemsScroll * 152 / (totalSize - 184), 16, 32, 224, 70);

            scissor(36, 86, 416, 184);
            for (int i = 0; i < drop.size(); ++i) {
                drawElement(36 + 60 * (i % 7), 90 + 60 * (i / 7) - itemsScroll, 56, 56, 168, 46);
                ItemStack stack = drop.get(i);
                if (drawItemStack(40 + 60 * (i % 7), 94 + 60 * (i / 7) - itemsScroll, stack, 0.75F) &&
                        isMouseOver(36, 86, 416, 184))
                    selected = stack;
            }
            scissorOff();

            drawElement(66, 32, 380, 28, 0, 18);
            // Once an error is shown, the message replaces the open buttons, and the keys error
            // also adds the site button.
            if (showNotEnough) {
                drawElement(66, 276, 380, 28, 0, 18);

                if (showSiteRedirect) {
                    drawElement(192, 310, 128, 24, 224, 46);
                    if (drawButton(192, 310, 128, 24, 352, 46)) {
                        try {
                            // Opens the shop page in the system browser; a failure is only
                            // printed.
                            Desktop.getDesktop().browse(URI.create("https://www.game-store.example/shop"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    drawString("Перейти на сайт", 256, 318, 0.25f, true, 0xd7c78d);
                }

                drawString(errorString, 256, 281, 0.25f, true);
            } else {
                drawElement(60, 297, 128, 24, 224, 46);
                drawElement(324, 297, 128, 24, 224, 46);
                // Both open buttons do nothing until the drop list has arrived.
                if (drawButton(60, 297, 128, 24, 352, 46) && !drop.isEmpty()) sendCustomData("open");
                if (drawButton(324, 297, 128, 24, 352, 46) && !drop.isEmpty()) sendCustomData("open10");
                drawString("Открыть 1 кейс", 124, 305, 0.25f, true, 0xd7c78d);
                drawString("Открыть 10 кейсов", 388, 305, 0.25f, true, 0xd7c78d);
            }

            drawString(caseName + "\nПолучите редкие предметы из сундука!", 256, 37, 0.25f, true);
        }

        field_73882_e.func_110434_K().func_110577_a(elements);
        if (drawButton(462, 36, 20, 20, 240, 70)) {
            field_73882_e.field_71439_g.func_71053_j();
        }
        // Uses the live main inventory, unless a strip has stored a copy and the award view is not
        // shown yet.
        ItemStack[] mainInventory = Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a;
        if (!result && freezeInv != null) {
            mainInventory = freezeInv;
        }
        // Slots 0 to 8 are drawn as the bottom row at y 472, and slots 9 to 35 as three rows above
        // it from y 364, all on a 36 px pitch.
        for (int k = 0; k < 9; ++k) {
            ItemStack stack = mainInventory[k];
            if (drawItemStack(96 + k % 9 * 36, 472, stack, 0.5F)) selected = stack;
        }
        for (int n = 0; n < 27; ++n) {
            ItemStack stack = mainInventory[n + 9];

            if (drawItemStack(96 + n % 9 * 36, 364 + n / 9 * 36, stack, 0.5F)) selected = stack;
        }
        if (selected != null) func_74184_a(selected, mX, mY);
    }
}
