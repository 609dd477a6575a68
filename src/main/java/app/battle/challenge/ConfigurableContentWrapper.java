/*
 * Holds every argument for one UiComponents.IconTextButton call and repeats that call each time it
 * is invoked with a y0.m as its first argument. The constructor stores the values once, and the
 * fields are final, so repeated invocations differ only in the y0.m they receive. invoke passes
 * the values in the constructor's parameter order. Two of the three trailing ints go through
 * y0.d_2.P first, while defaultFlags is forwarded exactly as stored.
 */
package app.battle.challenge;

import app.ui7.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigurableContentWrapper implements Function2 {
    public final e0.V_2 enabled;
    public final String selected;
    public final K0.r_2 text;
    public final boolean onClick;
    public final long modifier;
    public final long style;
    public final float then;
    public final int defaultFlags;
    public final float iconSize;
    public final float spacing;
    public final r1.P_2 textStyle;
    public final boolean isScrolling;
    public final boolean itemContent;
    public final Function0 itemsProvider;
    public final int offset;
    public final int params;

    @Override
    public final Object invoke(Object composer, Object num) {
        y0.m currentComposer = (y0.m) composer;
        ((Number) num).intValue();
        // The lowest bit of offset is always set before it reaches y0.d_2.P, so 6 becomes 7 and 7
        // stays 7; params goes to y0.d_2.P without that bit added.
        int updatedBitmask = y0.d_2.P(offset | 1);
        int updateChangedFlags = y0.d_2.P(this.params);
        // Several arguments share a type (the two longs modifier and style, the three floats then,
        // iconSize and spacing, and the three booleans), so a swapped position still compiles;
        // keep this order matched to the constructor and to IconTextButton's parameters.
        UiComponents.IconTextButton(this.text, this.modifier, this.style, this.then, this.iconSize, this.spacing, this.selected, this.isScrolling, this.enabled, this.textStyle, this.onClick, this.itemContent, this.itemsProvider, currentComposer, updatedBitmask, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }

    public ConfigurableContentWrapper(K0.r_2 text, long modifier, long style, float then, float iconSize, float spacing, String selected, boolean isScrolling, e0.V_2 enabled, r1.P_2 textStyle, boolean onClick, boolean itemContent, Function0 itemsProvider, int offset, int params, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.then = then;
        this.iconSize = iconSize;
        this.spacing = spacing;
        this.selected = selected;
        this.isScrolling = isScrolling;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.itemContent = itemContent;
        this.itemsProvider = itemsProvider;
        this.offset = offset;
        this.params = params;
        this.defaultFlags = defaultFlags;
    }
}
