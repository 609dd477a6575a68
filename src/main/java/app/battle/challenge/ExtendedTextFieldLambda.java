/*
 * Stores the arguments of AppUtils.StyledTextWithParams and passes them to it on invocation. The
 * call takes nineteen data values, then the y0.m cast from the first invocation argument, then
 * three integer flag words. The second invocation argument is ignored. As in TextFieldLambda, the
 * n-th constructor parameter ends up as the n-th call argument, even where the field that carries
 * it has another name.
 */
package app.battle.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.util4.AppUtils;

public final class ExtendedTextFieldLambda implements Function2 {
    public final K0.r_2 modifier;
    public final long color;
    public final float alpha;
    public final w1.u_2 actions;
    public final w1.y_2 lineHeight;
    public final w1.n_2 paragraph;
    public final C1.i_2 placeholder;
    public final C1.j_2 visualTransform;
    public final Function1 onValueChange;
    public final r1.P_2 interactionSource;
    public final long fontSize;
    public final long background;
    public final boolean singleLine;
    public final int changedFlags;
    public final String visualTransform1;
    public final long keyboard;
    public final long decoration;
    public final int stateFlags;
    public final int changedFlags2;
    public final int maxLines;
    public final int minLines;
    public final int defaultFlags;

    /**
     * Watch the ints. background2 is stored in the field changedFlags and passed as the ordinary
     * seventeenth argument. The constructor's own changedFlags goes into stateFlags and becomes
     * the first flag word. The float named background is kept in alpha, and the int named alpha is
     * kept in maxLines.
     */
    public ExtendedTextFieldLambda(
            String value,
            K0.r_2 modifier,
            long fontSize,
            long color,
            float background,
            long letterSpacing,
            w1.u_2 actions,
            w1.y_2 lineHeight,
            w1.n_2 paragraph,
            long decoration,
            C1.j_2 visualTransform,
            C1.i_2 placeholder,
            long keyboard,
            int alpha,
            boolean singleLine,
            int minLines,
            int background2,
            Function1 onValueChange,
            r1.P_2 interactionSource,
            int changedFlags,
            int changedFlags2,
            int defaultFlags) {
        this.visualTransform1 = value;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.color = color;
        this.alpha = background;
        this.background = letterSpacing;
        this.actions = actions;
        this.lineHeight = lineHeight;
        this.paragraph = paragraph;
        this.decoration = decoration;
        this.visualTransform = visualTransform;
        this.placeholder = placeholder;
        this.keyboard = keyboard;
        this.maxLines = alpha;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.changedFlags = background2;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.stateFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        y0.m composer = (y0.m) o;
        // Only the first flag word gets bit 0 set, the second goes through y0.d_2.P as stored, and
        // defaultFlags skips P entirely. With stateFlags 4, changedFlags2 4 and defaultFlags 4,
        // the call receives P(5), P(4) and 4.
        int changed = y0.d_2.P(stateFlags | 1);
        int changedFlags1 = y0.d_2.P(changedFlags2);
        r1.P_2 interactionSourceValue = interactionSource;
        int defaultFlagsValue = defaultFlags;
        AppUtils.StyledTextWithParams(visualTransform1, modifier, fontSize, color, alpha, background, actions, lineHeight, paragraph, decoration, visualTransform, placeholder, keyboard, maxLines, singleLine, minLines, changedFlags, onValueChange, interactionSourceValue, composer, changed, changedFlags1, defaultFlagsValue);
        return Unit.INSTANCE;
    }
}
