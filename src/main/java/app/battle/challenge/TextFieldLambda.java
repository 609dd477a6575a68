/*
 * Captures all nineteen data arguments of AppUtils.StyledText and passes them to it on invocation.
 * The first invocation argument is cast to y0.m and the second is ignored. Field names often
 * differ from the constructor parameter that fills them. The constructor's value string lands in
 * visualTransform2, and its int maxLines lands in fontSize. Follow the mapping through the
 * constructor body rather than by name.
 */
package app.battle.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.util4.AppUtils;

public final class TextFieldLambda implements Function2 {
    public final K0.r_2 modifier;
    public final w1.u_2 keyboard;
    public final w1.y_2 actions;
    public final w1.n_2 decoration;
    public final C1.j_2 visualTransform;
    public final Function1 onValueChange;
    public final r1.P_2 interactionSource;
    public final int fontSize;
    public final long background;
    public final long letterSpacing;
    public final boolean singleLine;
    public final int visualTransform1;
    public final long textStyle;
    public final C1.i_2 modifier1;
    public final long keyboard1;
    public final int minLines;
    public final String visualTransform2;
    public final T0.h_2 actions1;
    public final long lineHeight;
    public final int changedFlags;
    public final int changedFlags2;

    public TextFieldLambda(
            String value,
            K0.r_2 modifier,
            long textStyle,
            long keyboard,
            long background,
            w1.u_2 keyboard2,
            w1.y_2 actions,
            w1.n_2 lineHeight,
            long visualTransform,
            C1.j_2 decoration,
            C1.i_2 modifier1,
            long letterSpacing,
            int maxLines,
            boolean singleLine,
            int color,
            int visualTransform1,
            Function1 onValueChange,
            r1.P_2 interactionSource,
            T0.h_2 actions1,
            int changedFlags,
            int changedFlags2) {
        // The n-th constructor parameter always becomes the n-th StyledText argument. For
        // instance, the long named visualTransform is stored in lineHeight and passed ninth, which
        // is its constructor position.
        this.visualTransform2 = value;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.keyboard1 = keyboard;
        this.background = background;
        this.keyboard = keyboard2;
        this.actions = actions;
        this.decoration = lineHeight;
        this.lineHeight = visualTransform;
        this.visualTransform = decoration;
        this.modifier1 = modifier1;
        this.letterSpacing = letterSpacing;
        this.fontSize = maxLines;
        this.singleLine = singleLine;
        this.minLines = color;
        this.visualTransform1 = visualTransform1;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.actions1 = actions1;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        y0.m composer = (y0.m) o;
        // Only the first flag word gets bit 0 set, and the second goes through y0.d_2.P as stored.
        // With both stored as 0, the call receives P(1) and P(0).
        int changed = y0.d_2.P(changedFlags | 1);
        int changedFlags1 = y0.d_2.P(changedFlags2);
        r1.P_2 interactionSourceValue = interactionSource;
        T0.h_2 actionsValue = actions1;
        AppUtils.StyledText(visualTransform2, modifier, textStyle, keyboard1, background, keyboard, actions, decoration, lineHeight, visualTransform, modifier1, letterSpacing, fontSize, singleLine, minLines, visualTransform1, onValueChange, interactionSourceValue, actionsValue, composer, changed, changedFlags1);
        return Unit.INSTANCE;
    }
}
