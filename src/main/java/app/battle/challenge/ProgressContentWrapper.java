/*
 * Holds the arguments of a ScreenUtils.ActionButton call and repeats it for each y0.m it is
 * invoked with, returning Unit. The int named onSecondaryClick is the value altered and passed
 * through y0.d_2.P. The int named modifier is appended last unchanged.
 */
package app.battle.challenge;

import app.ui.screens.ScreenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressContentWrapper implements Function2 {
    public final long initialValue;
    public final int onSecondaryClick;
    public final Function0 style;
    public final K0.r_2 layoutModifier;
    public final int modifier;

    @Override
    public final Object invoke(Object composer, Object num) {
        y0.m currentComposer = (y0.m) composer;
        ((Number) num).intValue();
        // onSecondaryClick always gets its lowest bit set, so 0 becomes 1; modifier is not
        // touched.
        int updatedBitmask = y0.d_2.P(onSecondaryClick | 1);
        ScreenUtils.ActionButton(this.layoutModifier, this.initialValue, this.style, currentComposer, updatedBitmask, this.modifier);
        return Unit.INSTANCE;
    }

    public ProgressContentWrapper(K0.r_2 layoutModifier, long initialValue, Function0 style, int onSecondaryClick, int modifier) {
        this.layoutModifier = layoutModifier;
        this.initialValue = initialValue;
        this.style = style;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
    }
}
