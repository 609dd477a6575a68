/*
 * Zero-argument function that wraps another zero-argument function together with an int. Calling
 * invoke always calls the wrapped function exactly once and returns Unit, discarding whatever that
 * function produced. The int only picks a branch of a switch, and every branch, including the
 * default, does the same thing, so its value never changes behavior. Instances hold no mutable
 * state, so one instance may be invoked any number of times.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedInvoker implements Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function0 function;

    /**
     * Arguments arrive function first and int second but are stored in the opposite order; a null
     * function is accepted here and only fails with a NullPointerException once invoke runs.
     */
    public IndexedInvoker(kotlin.jvm.functions.Function0 function0, int i) {
        this.index = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any int works: 0 through 28 hit a numbered case and everything else, such as -1 or 29,
        // falls to default, with the same single call either way.
        switch (index) {
            case 0:
                this.function.invoke();
                return Unit.INSTANCE;
            case 1:
                this.function.invoke();
                return Unit.INSTANCE;
            case 2:
                this.function.invoke();
                return Unit.INSTANCE;
            case 3:
                this.function.invoke();
                return Unit.INSTANCE;
            case 4:
                this.function.invoke();
                return Unit.INSTANCE;
            case 5:
                this.function.invoke();
                return Unit.INSTANCE;
            case 6:
                this.function.invoke();
                return Unit.INSTANCE;
            case 7:
                this.function.invoke();
                return Unit.INSTANCE;
            case 8:
                this.function.invoke();
                return Unit.INSTANCE;
            case 9:
                this.function.invoke();
                return Unit.INSTANCE;
            case 10:
                this.function.invoke();
                return Unit.INSTANCE;
            case 11:
                this.function.invoke();
                return Unit.INSTANCE;
            case 12:
                this.function.invoke();
                return Unit.INSTANCE;
            case 13:
                this.function.invoke();
                return Unit.INSTANCE;
            case 14:
                this.function.invoke();
                return Unit.INSTANCE;
            case 15:
                this.function.invoke();
                return Unit.INSTANCE;
            case 16:
                this.function.invoke();
                return Unit.INSTANCE;
            case 17:
                this.function.invoke();
                return Unit.INSTANCE;
            case 18:
                this.function.invoke();
                return Unit.INSTANCE;
            case 19:
                this.function.invoke();
                return Unit.INSTANCE;
            case 20:
                this.function.invoke();
                return Unit.INSTANCE;
            case 21:
                this.function.invoke();
                return Unit.INSTANCE;
            case 22:
                this.function.invoke();
                return Unit.INSTANCE;
            case 23:
                this.function.invoke();
                return Unit.INSTANCE;
            case 24:
                this.function.invoke();
                return Unit.INSTANCE;
            case 25:
                this.function.invoke();
                return Unit.INSTANCE;
            case 26:
                this.function.invoke();
                return Unit.INSTANCE;
            case 27:
                this.function.invoke();
                return Unit.INSTANCE;
            case 28:
                this.function.invoke();
                return Unit.INSTANCE;
            default:
                // The wrapped function's return value is dropped here as in every case, so callers
                // always receive Unit.INSTANCE.
                this.function.invoke();
                return Unit.INSTANCE;
        }
    }
}
