/*
 * Turns a scope and a v3_2 session into a no-argument callback. invoke() builds one of five lambda
 * objects from the session, passes it to O_2.o along with the scope, and returns Unit. The kind
 * value picks which object is built.
 */
package app.actions;

import Pe.O_2;
import Ue.f_2;
import app.battle.ui3.FlowWaitCoroutineCKt;
import app.reward.SuspendRefreshLambda;
import app.tournament2.LoadTournamentLambda;
import app.tournament2.RefreshTournamentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import w0.v3_2;

public final class SessionAction implements Function0 {
    // selects which coroutine invoke() launches
    public final int kind;
    public final f_2 scope;

    public final v3_2 session;

    public SessionAction(f_2 scope, v3_2 session, int i) {
        this.kind = i;
        this.scope = scope;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        // Cases are matched by value, so the order they are listed in has no effect. Any kind
        // outside 0 to 3, such as 4 or -1, falls to the default and builds a SuspendRefreshLambda.
        switch (this.kind) {
            case 0:
                O_2.o(this.scope, null, null, new SuspendWaitLambda(this.session), 3);
                return Unit.INSTANCE;
            case 2:
                O_2.o(this.scope, null, null, new RefreshTournamentLambda(this.session), 3);
                return Unit.INSTANCE;
            case 1:
                O_2.o(this.scope, null, null, (scope, continuation) -> FlowWaitCoroutineCKt.FlowWaitCoroutineC(this.session, continuation), 3);
                return Unit.INSTANCE;
            case 3:
                O_2.o(this.scope, null, null, new LoadTournamentLambda(this.session), 3);
                return Unit.INSTANCE;
            default:
                O_2.o(this.scope, null, null, new SuspendRefreshLambda(this.session), 3);
                return Unit.INSTANCE;
        }
    }
}
