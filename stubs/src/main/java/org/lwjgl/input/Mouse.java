// Device stand-in: the buttons and wheel events are set by the host's part or a test.
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;

public class Mouse {
    public static final boolean[] buttons = new boolean[2];
    public static final Deque<Integer> wheel = new ArrayDeque<>();
    private static int eventDWheel;

    public static boolean isButtonDown(int button) {
        // Button 2 and up throw here, where LWJGL returns false.
        return buttons[button];
    }

    /** Takes the next wheel event, if any. */
    public static boolean next() {
        Integer dWheel = wheel.poll();
        eventDWheel = dWheel == null ? 0 : dWheel;
        return dWheel != null;
    }

    public static int getEventDWheel() {
        return eventDWheel;
    }
}
