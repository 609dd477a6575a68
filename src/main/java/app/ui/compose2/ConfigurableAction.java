/*
 * Zero-argument action that pairs a one-argument configurator with a plain callback and, when
 * invoked, runs both in an order and with an argument set by kind, always returning Unit.
 */
package app.ui.compose2;

import app.base.AnalyticsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.toggle.ToggleHistory;

import analytics.AnalyticsEvent;

import game.match.UnitState;

public final class ConfigurableAction implements Function0 {
    public final int kind;
    public final Function1 onConfigure;
    public final kotlin.jvm.functions.Function0 onInvoke;

    /**
     * The two-argument constructor fixes kind at 1, the only branch that passes Boolean.FALSE
     * rather than a freshly built object.
     */
    public ConfigurableAction(kotlin.jvm.functions.Function0 function0, Function1 function1) {
        this.kind = 1;
        this.onInvoke = function0;
        this.onConfigure = function1;
    }

    public ConfigurableAction(int i, Function1 function1, kotlin.jvm.functions.Function0 function0) {
        this.kind = i;
        this.onConfigure = function1;
        this.onInvoke = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ToggleHistory toggleHistory = new ToggleHistory(false);
                this.onConfigure.invoke(toggleHistory);
                this.onInvoke.invoke();
                return Unit.INSTANCE;
            // Here the callback runs before onConfigure receives false, the reverse of every other
            // kind, which configures first and then invokes.
            case 1:
                this.onInvoke.invoke();
                this.onConfigure.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                this.onConfigure.invoke(analyticsEvent);
                this.onInvoke.invoke();
                return Unit.INSTANCE;
            case 3:
                UnitState unitState = UnitState.INSTANCE;
                this.onConfigure.invoke(unitState);
                this.onInvoke.invoke();
                return Unit.INSTANCE;
            // Default handles 4 and any other kind, passing a new AnalyticsBuilder(1); each invoke
            // builds a fresh object, so repeated calls never share one.
            default:
                AnalyticsBuilder analyticsBuilder = new AnalyticsBuilder(1);
                this.onConfigure.invoke(analyticsBuilder);
                this.onInvoke.invoke();
                return Unit.INSTANCE;
        }
    }
}
