/*
 * Replays a tab-row composable call from a stored tab list, state object and event callback. The
 * variant decides which tab-row implementation receives them: 0 goes to UiHelpers.TabRow, and any
 * other value goes to SharedComposables.tabRow with identical arguments.
 */
package app.compose;

import java.util.List;

import screens.UiHelpers;
import app.ui.shared.SharedComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {

    public final int variant;
    public final List items;
    public final j0.d_2 state;
    public final Function1 onEvent;
    public final int changed;

    public RenderLambda(List list, j0.d_2 state, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.items = list;
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        y0.m composer = (y0.m) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0: {
                // The lowest bit of the captured changed value is set before it goes through
                // y0.d_2.P, and the result becomes the callee's final flags argument.
                int flags = y0.d_2.P(this.changed | 1);
                j0.d_2 pagerState = this.state;
                Function1 callback = this.onEvent;
                List list = this.items;
                UiHelpers.TabRow(list, pagerState, callback, composer, flags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0, including negative values, takes this branch.
            default: {
                int flags = y0.d_2.P(this.changed | 1);
                j0.d_2 pagerState = this.state;
                Function1 callback = this.onEvent;
                List list = this.items;
                SharedComposables.tabRow(list, pagerState, callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
