/*
 * Reacts to an integer value in two steps. It first reports an AnalyticsBuilder(9) through the
 * event callback, then builds a lambda from the pager state and that value and hands it to O_2.o
 * with the stored scope; in both variants the lambda (app.ui.compose2.PhoneAuthState) scrolls the
 * pager to that page.
 */
package app.compose;

import Pe.O_2;

import app.base.AnalyticsBuilder;
import app.ui.compose2.PhoneAuthState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchOnValue implements Function1 {

    public final int variant;
    public final Function1 onEvent;
    public final Ue.f_2 scope;
    public final j0.d_2 pagerState;

    public LaunchOnValue(Function1 onEvent, Ue.f_2 scope, j0.d_2 pagerState, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        int value = ((Number) obj).intValue();
        switch (i) {
            case 0: {
                AnalyticsBuilder analyticsBuilder = new AnalyticsBuilder(9);
                // The analytics event is always dispatched synchronously, before the lambda is
                // handed to O_2.o.
                this.onEvent.invoke(analyticsBuilder);
                PhoneAuthState scrollToPage = new PhoneAuthState(this.pagerState, value, null);
                O_2.o(this.scope, null, null, scrollToPage, 3);
                break;
            }
            default: {
                AnalyticsBuilder analyticsBuilder = new AnalyticsBuilder(9);
                this.onEvent.invoke(analyticsBuilder);
                PhoneAuthState scrollToPage = new PhoneAuthState(this.pagerState, value, null);
                O_2.o(this.scope, null, null, scrollToPage, 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
