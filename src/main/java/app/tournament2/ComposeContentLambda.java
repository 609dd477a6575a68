/*
 * A stateless two-argument function, shared through INSTANCE, that always returns Unit.
 */
package app.tournament2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.p_2;

public final class ComposeContentLambda implements Function2 {

    public static final ComposeContentLambda INSTANCE = new ComposeContentLambda();

    @Override
    public final Object invoke(Object composer_, Object int_) {
        y0.m composer = (y0.m) composer_;
        // Nothing to draw; only skips the group when the composer allows it.
        if ((((Number) int_).intValue() & 3) == 2) {
            // Example: 6 gives 6 & 3 = 2, so this runs; 7 gives 3 and 4 gives 0, so both skip it.
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.D()) {
                composerImpl.R();
            }
        }
        return Unit.INSTANCE;
    }
}
