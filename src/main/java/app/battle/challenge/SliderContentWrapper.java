/*
 * Holds the arguments of a UiUtilsKt.SlideContainer call and repeats that call for each y0.m it is
 * invoked with. Three float values travel together, and invoke passes them in constructor order:
 * alpha, then align, then transitionMode. This differs from the field declaration order.
 */
package app.battle.challenge;

import app.ui.common.UiUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderContentWrapper implements Function2 {
    public final float align;
    public final float alpha;
    public final G0.s_2 modifier;
    public final float transitionMode;
    public final boolean transitionSpec;
    public final androidx.compose.ui.Alignment width;
    public final K0.r_2 layoutModifier;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        y0.m currentComposer = (y0.m) composer;
        ((Number) num).intValue();
        // changedFlags gets bit 0 set before y0.d_2.P, e.g. 10 becomes 11; defaultFlags is passed
        // as the final argument unchanged.
        int updatedBitmask = y0.d_2.P(changedFlags | 1);
        // alpha, align and transitionMode are all floats, so reordering them still compiles but
        // hands SlideContainer the wrong values.
        UiUtilsKt.SlideContainer(this.layoutModifier, this.alpha, this.align, this.transitionMode, this.width, this.transitionSpec, this.modifier, currentComposer, updatedBitmask, this.defaultFlags);
        return Unit.INSTANCE;
    }

    public SliderContentWrapper(K0.r_2 layoutModifier, float alpha, float align, float transitionMode, androidx.compose.ui.Alignment width, boolean transitionSpec, G0.s_2 modifier, int changedFlags, int defaultFlags) {
        this.layoutModifier = layoutModifier;
        this.alpha = alpha;
        this.align = align;
        this.transitionMode = transitionMode;
        this.width = width;
        this.transitionSpec = transitionSpec;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
