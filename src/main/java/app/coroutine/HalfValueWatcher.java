/*
 * A Function0 that reads a numeric value from its i_2 source on every invocation, rounds it to one
 * decimal place, and fires the onHalf callback when that rounded value is exactly 0.5. The
 * unrounded value is returned as a Float.
 */
package app.coroutine;

import f5.i_2;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

// Returns the source value and calls onHalf whenever it rounds to 0.5
public final class HalfValueWatcher implements Function0 {
    public final int variant;
    public final Function0 $onHalf;
    public final i_2 $source;

    public HalfValueWatcher(Function0 onHalf, i_2 source, int variant) {
        this.variant = variant;
        this.$onHalf = onHalf;
        this.$source = source;
    }

    @Override
    public final Object invoke() {
        // Every variant runs the same steps, because case 0 and default hold identical code.
        switch (this.variant) {
            case 0: {
                i_2 source = this.$source;
                // Scaling by 10 before roundToInt keeps one decimal place: 0.46 gives 4.6, which
                // rounds to 5 and becomes 0.5, so the callback fires; 0.44 gives 4, so 0.4 and no
                // call.
                float layoutMetrics = MathKt.roundToInt(((Number) source.getValue()).floatValue() * 10) / 10.0f;
                if (layoutMetrics == 0.5f) {
                    this.$onHalf.invoke();
                }
                // The result comes from a fresh read taken after onHalf has run, not from the
                // value that was rounded.
                return Float.valueOf(((Number) source.getValue()).floatValue());
            }
            default: {
                i_2 source = this.$source;
                float layoutMetrics = MathKt.roundToInt(((Number) source.getValue()).floatValue() * 10) / 10.0f;
                if (layoutMetrics == 0.5f) {
                    this.$onHalf.invoke();
                }
                return Float.valueOf(((Number) source.getValue()).floatValue());
            }
        }
    }
}
