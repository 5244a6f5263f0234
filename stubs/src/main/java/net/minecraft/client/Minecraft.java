// Host stand-in.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.ResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public GuiScreen field_71462_r;
    public EntityClientPlayerMP field_71439_g = new EntityClientPlayerMP();
    public GameSettings field_71474_y = new GameSettings();
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public final FontRenderer fontRenderer = new FontRenderer();
    private final ResourceManager resourceManager = new ResourceManager();
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft func_71410_x() {
        return instance;
    }

    public ResourceManager func_110442_L() {
        return resourceManager;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** Shows a screen in the scaled display size, or closes the open one when given null. */
    public void func_71373_a(GuiScreen screen) {
        // Unlike Minecraft, the old screen's close hook is not called, and null with no world
        // shows no main menu.
        field_71462_r = screen;
        if (screen == null)
            return;
        int scale = new ScaledResolution(field_71474_y, field_71443_c, field_71440_d).func_78325_e();
        screen.field_73882_e = this;
        screen.field_73886_k = fontRenderer;
        screen.field_73880_f = field_71443_c / scale;
        screen.field_73881_g = field_71440_d / scale;
        screen.func_73866_w_();
    }

    /** The in-game overlay: the hotbar is drawn unless a handler cancels its event. */
    public boolean drawHotbar() {
        return !MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.HOTBAR));
    }
}
