/*
 * Launches a new ProgressLoopCoroutine in the captured scope each time it is invoked. The
 * coroutine gets the Integer argument together with the captured animated values, the enabled flag
 * and the two callbacks.
 */
package app.progress;

import app.coroutines.jobs.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.AnimatedValue;

import scope.ApplicationScope;

public final class CoroutineLaunchLambda implements Function1 {
    public final AnimatedValue[] elements;
    public final boolean enabled;
    public final ApplicationScope scope;
    public final Function1 onChanged;
    public final Function0 onDispose;

    public CoroutineLaunchLambda(ApplicationScope applicationScope, AnimatedValue[] animated, boolean enabled, Function1 onChanged, Function0 onDispose) {
        this.scope = applicationScope;
        this.elements = animated;
        this.enabled = enabled;
        this.onChanged = onChanged;
        this.onDispose = onDispose;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer; anything else fails here, before a coroutine is
        // launched.
        int frameNanos = (Integer) obj;
        Function1 onChanged = this.onChanged;
        Function0 onDispose = this.onDispose;

        AnimatedValue[] elements = this.elements;
        boolean enabled = this.enabled;
        ProgressLoopCoroutine progressLoopCoroutine = new ProgressLoopCoroutine(frameNanos, elements, enabled, onChanged, onDispose, null);
        // Nothing here keeps or cancels earlier launches, so each call adds another coroutine.
        CoroutineLauncher.launch(scope, null, null, progressLoopCoroutine, 3);
        return Unit.INSTANCE;
    }
}
