/*
 * Stores the arguments of a UiHelpers.MainTextField call and replays it for each y0.m it is
 * invoked with, returning Unit. Of the three trailing ints, changedFlags and changedFlagsHigh go
 * through y0.d_2.P, and then is passed last as stored. Parameter order follows the constructor,
 * not the field declarations.
 */
package app.battle.challenge;

import app.mapper.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardContentWrapper implements Function2 {
    public final String contentDescription;
    public final r1.P_2 constraints;
    public final K0.r_2 style;
    public final int then;
    public final String placeholder;
    public final P0.v_2 focusRequester;
    public final r1.P_2 labelStyle;
    public final boolean isEnabled;
    public final n0.c0_2 colors;
    public final Function1 onValueChange;
    public final n0.d0_2 shape;
    public final String value;
    public final String label;
    public final int changedFlagsHigh;
    public final int changedFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        y0.m currentComposer = (y0.m) composer;
        ((Number) num).intValue();
        // Only changedFlags gets bit 0 forced on, so 2 becomes 3; changedFlagsHigh reaches
        // y0.d_2.P with its bits as given.
        int updatedBitmask = y0.d_2.P(changedFlags | 1);
        int updateChangedFlags = y0.d_2.P(this.changedFlagsHigh);
        // value, label, contentDescription and placeholder are all Strings, and constraints and
        // labelStyle are both r1.P_2, so misordering any of them compiles silently.
        UiHelpers.MainTextField(this.style, this.constraints, this.value, this.labelStyle, this.label, this.contentDescription, this.placeholder, this.onValueChange, this.shape, this.colors, this.isEnabled, this.focusRequester, currentComposer, updatedBitmask, updateChangedFlags, then);
        return Unit.INSTANCE;
    }

    public CardContentWrapper(K0.r_2 style, r1.P_2 constraints, String value, r1.P_2 labelStyle, String label, String contentDescription, String placeholder, Function1 onValueChange, n0.d0_2 shape, n0.c0_2 colors, boolean isEnabled, P0.v_2 focusRequester, int changedFlags, int changedFlagsHigh, int then) {
        this.style = style;
        this.constraints = constraints;
        this.value = value;
        this.labelStyle = labelStyle;
        this.label = label;
        this.contentDescription = contentDescription;
        this.placeholder = placeholder;
        this.onValueChange = onValueChange;
        this.shape = shape;
        this.colors = colors;
        this.isEnabled = isEnabled;
        this.focusRequester = focusRequester;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
        this.then = then;
    }
}
