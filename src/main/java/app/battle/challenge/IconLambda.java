/*
 * Renders one of two small composables driven by the selected flag. Kind 0 picks the white or
 * orange brand drawable, depending on selected, and hands it to T1_2.a. Any other kind calls
 * HomeScreenKt.FadingContainer with selected around HomeSingletons.content (the daily reward icon).
 */
package app.battle.challenge;

import com.fenvetra.battlebucks.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.reward.HomeScreenKt;
import app.home.HomeSingletons;
import w0.T1_2;

public final class IconLambda implements Function2 {
    public final boolean selected;
    public final int kind;

    public IconLambda(boolean z, int kind) {
        this.kind = kind;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                y0.m composer = (y0.m) obj;
                // When the low two bits of the second argument equal 2 and D() on the y0.p_2 cast
                // returns true, the branch calls R() and draws nothing. For example, 6 & 3 is 2,
                // so 6 reaches the D() check, while 7 & 3 is 3 and always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !((y0.p_2) composer).D()) {
                    int identifier = this.selected ? R.drawable.brandwhitenobg : R.drawable.brandorangenobg;
                    T1_2.a(x5.n_2.v(identifier, composer, 0), z5.e_2.J(composer, 2131821290), null, R0.t_2.j, composer, 3072, 4);
                    return Unit.INSTANCE;
                }
                ((y0.p_2) composer).R();
                return Unit.INSTANCE;
            default:
                y0.m composer2 = (y0.m) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((y0.p_2) composer2).D()) {
                    G0.s_2 composableLambda = HomeSingletons.content;
                    HomeScreenKt.FadingContainer(this.selected, K0.o_2.a, modifier -> { composableLambda.invoke(modifier, composer2, 0); return Unit.INSTANCE; });
                    return Unit.INSTANCE;
                }
                ((y0.p_2) composer2).R();
                return Unit.INSTANCE;
        }
    }
}
