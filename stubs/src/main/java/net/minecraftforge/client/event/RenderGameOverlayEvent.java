// Host stand-in.
package net.minecraftforge.client.event;

import net.minecraftforge.event.Event;

public class RenderGameOverlayEvent extends Event {
    /**
     * Lists only HOTBAR of the game's element types.
     */
    public enum ElementType {
        HOTBAR
    }

    public final ElementType type;

    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }
}
