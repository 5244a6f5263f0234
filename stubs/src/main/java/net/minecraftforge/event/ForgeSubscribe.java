// Host stand-in.
package net.minecraftforge.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ForgeSubscribe {
    /**
     * No receiveCanceled element, unlike the game's annotation.
     */
    EventPriority priority() default EventPriority.NORMAL;
}
