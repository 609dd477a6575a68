/*
 * Captures the arguments of a ScreenUtils.PinCodeInput call and repeats that call whenever it is
 * invoked with a y0.m, returning Unit. Two ints are easy to confuse: length is passed as a plain
 * argument, while offset is the value altered and passed through y0.d_2.P.
 */
package app.battle.challenge;

import app.mapper2.ScreenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageContentWrapper implements Function2 {
    public final long clickHandler;
    public final boolean description;
    public final String initialValue;
    public final boolean itemContent;
    public final P0.k_2 itemsProvider;
    public final int length;
    public final Function1 modifier;
    public final int offset;
    public final K0.r_2 layoutModifier;
    public final String text;
    public final r1.P_2 textStyle;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        y0.m currentComposer = (y0.m) composer;
        ((Number) num).intValue();
        // offset, not length, has its lowest bit set, so offset 4 becomes 5 while length is passed
        // exactly as stored.
        int updatedBitmask = y0.d_2.P(offset | 1);
        // Arguments run in the constructor's parameter order, and defaultFlags is appended after
        // the y0.m and the converted offset.
        ScreenUtils.PinCodeInput(this.layoutModifier, this.text, this.textStyle, this.clickHandler, this.initialValue, this.description, this.itemsProvider, this.modifier, this.itemContent, this.length, currentComposer, updatedBitmask, this.defaultFlags);
        return Unit.INSTANCE;
    }

    public ImageContentWrapper(K0.r_2 layoutModifier, String text, r1.P_2 textStyle, long clickHandler, String initialValue, boolean description, P0.k_2 itemsProvider, Function1 modifier, boolean itemContent, int length, int offset, int defaultFlags) {
        this.layoutModifier = layoutModifier;
        this.text = text;
        this.textStyle = textStyle;
        this.clickHandler = clickHandler;
        this.initialValue = initialValue;
        this.description = description;
        this.itemsProvider = itemsProvider;
        this.modifier = modifier;
        this.itemContent = itemContent;
        this.length = length;
        this.offset = offset;
        this.defaultFlags = defaultFlags;
    }
}
