/*
 * Two shared instances of one Function2. Each call takes the first argument as the m composer and
 * the second as an int flag word, then either calls R() on the composer or passes the composer to
 * H4.b together with the value z5.e_2.J returns. The variant only chooses which integer z5.e_2.J
 * receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w0.H4;

import y0.m;
import y0.p_2;

public final class DialogContentLambda implements Function2 {
    public static final DialogContentLambda ONE_VARIANT = new DialogContentLambda(1);
    public static final DialogContentLambda ZERO_VARIANT = new DialogContentLambda(0);
    public final int variant;

    public DialogContentLambda(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // Variant 0 takes case 0, and any other value, including ONE_VARIANT's 1, falls to
        // default.
        switch (this.variant) {
            default: {
                m composer = (m) o;
                p_2 composerImpl;
                // Nothing to recompose: skip the group
                if ((((Number) o1).intValue() & 0x3) == 0x2 && (composerImpl = (p_2) composer).D()) {
                    composerImpl.R();
                }
                else {
                    H4.b(z5.e_2.J(composer, 2131821497), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                m composer = (m) o;
                p_2 composerImpl;
                // Nothing to recompose: skip the group
                if ((((Number) o1).intValue() & 0x3) == 0x2 && (composerImpl = (p_2) composer).D()) {
                    composerImpl.R();
                }
                else {
                    H4.b(z5.e_2.J(composer, 2131821498), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
