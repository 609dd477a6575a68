/*
 * Bundles two Function1 callbacks, a scope and a v3_2 session into a no-argument callback.
 * invoke() runs one of seven flows chosen by kind and returns Unit. Every flow first passes a new
 * AnalyticsBuilder(1) to onConfirm, and some flows then send TrackEvent names to onConfirm and
 * bottom-sheet changes to onEvent. Each flow ends by passing a lambda object built from the
 * session to O_2.o along with the scope.
 */
package app.actions;

import Pe.O_2;
import Ue.f_2;
import app.base.AnalyticsBuilder;
import app.base.TrackEvent;
import settings.BottomSheetState;
import settings.ChangeBottomSheet;
import settings.DeleteAccountConfirmed;
import settings.LogoutConfirmed;
import app.settings.SuspendCallLambdaC;
import app.settings.SuspendCallLambdaD;
import app.settings.SuspendCallLambdaF;
import app.settings.SuspendCallLambdaG;
import app.settings.SuspendCallLambdaL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import w0.v3_2;

public final class AccountDeleteAction implements Function0 {
    // selects which flow invoke() runs
    public final int kind;
    public final Function1 onConfirm;

    public final f_2 scope;

    public final Function1 onEvent;

    public final v3_2 session;

    public AccountDeleteAction(Function1 function1, f_2 scope, Function1 function12, v3_2 session, int i) {
        this.kind = i;
        this.onConfirm = function1;
        this.scope = scope;
        this.onEvent = function12;
        this.session = session;
    }

    /**
     * Stores the same fields as the first constructor; only the order of the scope and the second
     * Function1 parameters differs. Both Function1 values have the same type, so swapping them at
     * a call site still compiles.
     */
    public AccountDeleteAction(Function1 function1, Function1 function12, f_2 scope, v3_2 session, int i) {
        this.kind = i;
        this.onConfirm = function1;
        this.onEvent = function12;
        this.scope = scope;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AnalyticsBuilder analyticsBuilder = new AnalyticsBuilder(1);
                this.onConfirm.invoke(analyticsBuilder);
                // Kinds 0 and 1 differ only in which lambda is passed to O_2.o. Both lambdas
                // receive onEvent and the session in that order.
                O_2.o(this.scope, null, null, new SuspendEmitLambda(this.onEvent, this.session), 3);
                break;
            case 1:
                AnalyticsBuilder analyticsBuilder2 = new AnalyticsBuilder(1);
                this.onConfirm.invoke(analyticsBuilder2);
                O_2.o(this.scope, null, null, new SuspendSingleEmitLambda(this.onEvent, this.session), 3);
                break;
            case 2:
                AnalyticsBuilder analyticsBuilder3 = new AnalyticsBuilder(1);
                this.onConfirm.invoke(analyticsBuilder3);
                // Kind 2 sends ChangeBottomSheet(null) before LogoutConfirmed, so onEvent sees both
                // events in that order before the lambda is passed on.
                this.onEvent.invoke(new ChangeBottomSheet(null));
                this.onEvent.invoke(LogoutConfirmed.INSTANCE);
                O_2.o(this.scope, null, null, new SuspendCallLambdaC(this.session, null), 3);
                break;
            case 3:
                AnalyticsBuilder analyticsBuilder4 = new AnalyticsBuilder(1);
                this.onConfirm.invoke(analyticsBuilder4);
                this.onEvent.invoke(new ChangeBottomSheet(null));
                O_2.o(this.scope, null, null, new SuspendCallLambdaD(this.session, null), 3);
                break;
            case 4:
                AnalyticsBuilder analyticsBuilder5 = new AnalyticsBuilder(1);
                this.onConfirm.invoke(analyticsBuilder5);
                this.onEvent.invoke(new ChangeBottomSheet(null));
                // Kind 4 and the default branch track the same delete-button event. Kind 4 then
                // sends DeleteAccountConfirmed, while the default opens the final confirmation
                // sheet instead of closing it.
                this.onConfirm.invoke(new TrackEvent("app_setting_delete_account_delete_btn_clicked"));
                this.onEvent.invoke(DeleteAccountConfirmed.INSTANCE);
                O_2.o(this.scope, null, null, new SuspendCallLambdaF(this.session, null), 3);
                break;
            case 5:
                AnalyticsBuilder analyticsBuilder6 = new AnalyticsBuilder(1);
                this.onConfirm.invoke(analyticsBuilder6);
                // In kind 5 the cancel event is tracked before the sheet change, which is the
                // reverse of kind 4.
                this.onConfirm.invoke(new TrackEvent("app_popup_cancel_btn_clicked"));
                this.onEvent.invoke(new ChangeBottomSheet(null));
                O_2.o(this.scope, null, null, new SuspendCallLambdaG(this.session, null), 3);
                break;
            // Any kind outside 0 to 5, such as 6, runs this branch.
            default:
                AnalyticsBuilder analyticsBuilder7 = new AnalyticsBuilder(1);
                this.onConfirm.invoke(analyticsBuilder7);
                this.onConfirm.invoke(new TrackEvent("app_setting_delete_account_delete_btn_clicked"));
                this.onEvent.invoke(new ChangeBottomSheet(BottomSheetState.DELETE_ACCOUNT_CONFIRM));
                O_2.o(this.scope, null, null, new SuspendCallLambdaL(this.session, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
