/*
 * Stores a fixed set of arguments and passes them to DialogState.Render each time it is invoked
 * with two objects. The first object is cast to y0.m and the second is ignored. Every field is
 * final and set once by the constructor, so each invocation renders with the same values. Only
 * stateFlags is altered on the way: it is OR'ed with 1 and passed through y0.d_2.P, while
 * changedFlags goes through unchanged as the last argument.
 */
package app.battle.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.keyevent.DialogState;

public final class ComposableCallLambda implements Function2 {
    public final K0.r_2 modifier;
    public final float width;
    public final int flags;
    public final String label;
    public final r1.P_2 shape;
    public final C1.j_2 textStyle;
    public final g1.k_2 colors;
    public final float height;
    public final e0.e_2 icons;
    public final long tint;
    public final int stateFlags;
    public final int changedFlags;

    public ComposableCallLambda(
            K0.r_2 modifier,
            int flags,
            float width,
            float height,
            String label,
            r1.P_2 shape,
            C1.j_2 textStyle,
            g1.k_2 colors,
            e0.e_2 icons,
            long tint,
            int stateFlags,
            int changedFlags) {
        this.modifier = modifier;
        this.flags = flags;
        this.width = width;
        this.height = height;
        this.label = label;
        this.shape = shape;
        this.textStyle = textStyle;
        this.colors = colors;
        this.icons = icons;
        this.tint = tint;
        this.stateFlags = stateFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        y0.m composer = (y0.m) o;
        // Setting bit 0 means the value reaching y0.d_2.P is always odd; a stateFlags of 6 arrives
        // as 7.
        int changed = y0.d_2.P(stateFlags | 1);
        long tint1 = tint;
        int changedFlags1 = changedFlags;
        DialogState.Render(modifier, flags, width, height, label, shape, textStyle, colors, icons, tint1, composer, changed, changedFlags1);
        return Unit.INSTANCE;
    }
}
