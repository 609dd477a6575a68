/*
 * Builds a table indexed by Lifecycle.Event ordinal, so a switch over events can branch on plain
 * ints; every event not listed keeps the value 0.
 */
package app.battle.challenge;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    // Switch table: ON_PAUSE -> 1, ON_STOP -> 2, ON_DESTROY -> 3.
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sizing from values() makes every ordinal a valid index, and slots that are never
        // assigned hold Java's default 0, which matches no case.
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each assignment has its own guard, so if an enum constant is missing at run time the
        // NoSuchFieldError leaves only that slot at 0 instead of failing class initialization.
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
