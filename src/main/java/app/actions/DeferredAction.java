/*
 * Turns a scope, a Function1 and a handler into a no-argument callback. invoke() builds a lambda
 * object from the Function1 and handler, passes it to O_2.o along with the scope, and returns
 * Unit. Kind 0 builds a ConfigureAndResetLambda.
 */
package app.actions;

import P0.k_2;
import Pe.O_2;
import Ue.f_2;
import app.battle.ui3.ResetLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    // selects which coroutine invoke() launches
    public final int kind;
    public final f_2 scope;

    public final Function1 action;

    public final k_2 handler;

    public DeferredAction(f_2 scope, Function1 function1, k_2 handler, int i) {
        this.kind = i;
        this.scope = scope;
        this.action = function1;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                O_2.o(this.scope, null, null, new ConfigureAndResetLambda(this.action, this.handler, null), 3);
                return Unit.INSTANCE;
            // Every kind except 0 lands here, so values such as 1 or 7 build a ResetLambda instead
            // of failing.
            default:
                O_2.o(this.scope, null, null, new ResetLambda(this.action, this.handler, null), 3);
                return Unit.INSTANCE;
        }
    }
}
