/*
 * Reads the current value of one float state (y0.g0_2) from a shared array each time it is invoked; both
 * kind branches perform the same read.
 */
package app.progress;

import kotlin.jvm.functions.Function0;

import y0.g0_2;

public final class SlotValueGetter implements Function0 {
    public final int index;
    public final g0_2[] elements;
    public final int kind;

    public SlotValueGetter(g0_2[] animatedValues, int i, int i2) {
        kind = i2;
        elements = animatedValues;
        index = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The index is checked only here, on each read, not at construction.
                return elements[index].getValue();
            default:
                return elements[index].getValue();
        }
    }
}
