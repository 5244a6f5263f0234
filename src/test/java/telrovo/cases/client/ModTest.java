package telrovo.cases.client;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.lwjgl.input.Mouse;

import standin.GameServer;
import standin.Loader;

/**
 * Loads the mod once through the stand-in loader, as FML would, and drives its screen as a player.
 */
public abstract class ModTest {
    static final Minecraft mc = Minecraft.func_71410_x();

    @BeforeClass
    public static void load() throws ReflectiveOperationException {
        // Loads once per run; Cases.instance stays set across test classes.
        if (Cases.instance == null)
            Loader.load(Cases.class);
    }

    @Before
    public void reset() {
        // Clears what the last test left, so asserts see only this one.
        GameServer.received.clear();
        mc.fontRenderer.drawn.clear();
        GuiContainer.field_74196_a.drawn.clear();
        Arrays.fill(mc.field_71439_g.field_71071_by.field_70462_a, null);
    }

    /** Right-clicks the case block of a case id and draws a first frame of the screen it opens. */
    static GuiCase open(int caseId) {
        // Case blocks start at id 2563, so case n is block 2563 + n.
        Block.field_71973_m[2563 + caseId].func_71903_a(new World(), 0, 64, 0, mc.field_71439_g, 1, 0, 0, 0);
        GuiCase gui = (GuiCase) mc.field_71462_r;
        frame(gui, 0, 0);
        return gui;
    }

    /** Draws a frame with the pointer at a point of the screen, in its quarter units. */
    static void frame(GuiCase gui, int x, int y) {
        // Adds the quarter-unit origin 4 * guiX, then halves: x 100 with guiX 10 gives mouse x 70.
        gui.func_73863_a((x + 4 * gui.guiX) / 2, (y + 4 * gui.guiY) / 2, 0);
    }

    static void click(GuiCase gui, int x, int y) {
        frame(gui, x, y);
        Mouse.buttons[0] = true;
        frame(gui, x, y);
        Mouse.buttons[0] = false;
    }

    static String item(int id) {
        return "{\"t\":10,\"d\":{\"id\":{\"t\":2,\"d\":" + id + "},\"Count\":{\"t\":1,\"d\":1},\"Damage\":{\"t\":2,\"d\":0}}}";
    }

    static final String chanceItem = "{\"t\":10,\"d\":{\"id\":{\"t\":2,\"d\":264},\"Count\":{\"t\":1,\"d\":1},\"Damage\":{\"t\":2,\"d\":0},"
            + "\"tag\":{\"t\":10,\"d\":{\"CasesChance\":{\"t\":6,\"d\":12.5}}}}}";

    /** The server's info or reward text with these items. */
    static String message(String kind, String... items) {
        return "guiData:" + kind + ":{\"name\":\"Gold\",\"textureGui\":\"gold\",\"rewardItems\":[" + String.join(",", items) + "]}";
    }

    static String[] items(int count) {
        // Every copy is item 1.
        return Collections.nCopies(count, item(1)).toArray(new String[0]);
    }
}
