/*
 * Captures the arguments of a VideoScreen.VideoPlayer call and makes the same call each time it is
 * invoked with a y0.m, returning Unit. All values are fixed at construction, and only changedFlags
 * is altered before it is passed on.
 */
package app.battle.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleContentWrapper implements Function2 {
    public final Function0 body;
    public final Function2 contentInsets;
    public final Function2 enabled;
    public final Function0 modifier;
    public final boolean onClick;
    public final Function3 params;
    public final K0.r_2 request;
    public final boolean style;
    public final String title;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        y0.m currentComposer = (y0.m) composer;
        ((Number) num).intValue();
        // changedFlags has its lowest bit forced on before y0.d_2.P, so 4 becomes 5; defaultFlags
        // is passed on untouched as the last argument.
        int updatedBitmask = y0.d_2.P(this.changedFlags | 1);
        // Arguments follow the constructor's parameter order, not the field declaration order; the
        // two Function0 and two Function2 values can be swapped without a compile error.
        VideoScreen.VideoPlayer(this.request, this.title, this.onClick, this.style, this.modifier, this.params, this.body, this.contentInsets, this.enabled, currentComposer, updatedBitmask, this.defaultFlags);
        return Unit.INSTANCE;
    }

    public ToggleContentWrapper(K0.r_2 request, String title, boolean onClick, boolean style, Function0 modifier, Function3 params, Function0 body, Function2 contentInsets, Function2 enabled, int changedFlags, int defaultFlags) {
        this.request = request;
        this.title = title;
        this.onClick = onClick;
        this.style = style;
        this.modifier = modifier;
        this.params = params;
        this.body = body;
        this.contentInsets = contentInsets;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
