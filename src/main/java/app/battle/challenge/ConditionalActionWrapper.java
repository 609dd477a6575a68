/*
 * Runs one of two stored actions: style when initialValue is true, otherwise fallback, and returns
 * Unit either way.
 */
package app.battle.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalActionWrapper implements Function0 {
    public final boolean initialValue;
    public final Function0 style;
    public final Function0 fallback;

    @Override
    public final Object invoke() {
        // initialValue is fixed at construction, so every call takes the same branch; the other
        // action is never run by this instance.
        if (this.initialValue) {
            this.style.invoke();
        } else {
            this.fallback.invoke();
        }
        return Unit.INSTANCE;
    }

    public ConditionalActionWrapper(Function0 style, Function0 fallback, boolean initialValue) {
        this.initialValue = initialValue;
        this.style = style;
        this.fallback = fallback;
    }
}
