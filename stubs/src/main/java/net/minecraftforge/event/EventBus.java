// Host stand-in.
package net.minecraftforge.event;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventBus {
    /** Each @ForgeSubscribe method with its owner, highest priority first. */
    private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods())
            if (method.isAnnotationPresent(ForgeSubscribe.class))
                listeners.add(new AbstractMap.SimpleEntry<>(target, method));
        listeners.sort((a, b) -> priority(a).compareTo(priority(b)));
    }

    private static EventPriority priority(Map.Entry<Object, Method> listener) {
        return listener.getValue().getAnnotation(ForgeSubscribe.class).priority();
    }

    /** Calls the listeners of the event's type; true when one cancelled it. */
    public boolean post(Event event) {
        // Listeners after a cancel are still called; the game skips them unless they receive
        // canceled events.
        for (Map.Entry<Object, Method> listener : listeners) {
            if (!listener.getValue().getParameterTypes()[0].isInstance(event))
                continue;
            try {
                listener.getValue().invoke(listener.getKey(), event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
