/*
 * At class load, marks ON_RESUME with 1 in a table indexed by ordinal and leaves every other
 * Lifecycle.Event at 0.
 */
package app.tournament2;

import androidx.lifecycle.Lifecycle;

// Switch table for lifecycle events.
public abstract class LifecycleEventMap {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] table = new int[Lifecycle.Event.values().length];
        try {
            table[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = table;
    }
}
