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

import y0.g0_2;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLaunchLambda implements Function1 {
    public final g0_2[] elements;
    public final boolean enabled;
    public final CoroutineScope scope;
    public final Function1 onChanged;
    public final Function0 onDispose;

    public CoroutineLaunchLambda(CoroutineScope applicationScope, g0_2[] animated, boolean enabled, Function1 onChanged, Function0 onDispose) {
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

        g0_2[] elements = this.elements;
        boolean enabled = this.enabled;
        ProgressLoopCoroutine progressLoopCoroutine = new ProgressLoopCoroutine(frameNanos, elements, enabled, onChanged, onDispose, null);
        // Nothing here keeps or cancels earlier launches, so each call adds another coroutine.
        CoroutineLauncher.launch(scope, null, null, progressLoopCoroutine, 3);
        return Unit.INSTANCE;
    }
}
