/*
 * Stateless singleton two-argument function that does no work of its own beyond the check below
 * and always returns Unit.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.p_2;

public final class SkippableContent implements Function2 {
    public static final SkippableContent INSTANCE = new SkippableContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        y0.m composer = (y0.m) obj;
        // Empty content: only skips the group when nothing changed.
        if ((((Number) obj2).intValue() & 3) == 2) {
            // The branch runs only when the low two bits of the second argument equal 2, for
            // example 2 or 6 but not 0 or 3; the casts throw if the types differ.
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.D()) {
                composerImpl.R();
            }
        }
        return Unit.INSTANCE;
    }
}
