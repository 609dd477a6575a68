/*
 * Captures the nineteen arguments of a ComposeUtilsKt.SelectionItem call and replays it for each
 * y0.m it is invoked with, returning Unit. Values go out in constructor order, followed by the
 * y0.m and three ints. changedFlags is given bit 0 and passed through y0.d_2.P, changedFlagsHigh
 * goes through y0.d_2.P as given, and itemType is passed unchanged.
 */
package app.battle.challenge;

import app.compose.util.ComposeUtilsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowContentWrapper implements Function2 {
    public final e0.e_2 initialCapacity;
    public final List modifier;
    public final g1.k_2 offsetPx;
    public final long padding;
    public final boolean style;
    public final K0.r_2 then;
    public final String label;
    public final int selectedIndex;
    public final r1.P_2 labelStyle;
    public final boolean isSelected;
    public final float labelSpacing;
    public final float tabWidth;
    public final float tabHeight;
    public final boolean showIndicator;
    public final float iconSize;
    public final int changedFlagsHigh;
    public final int changedFlags;
    public final int itemType;

    @Override
    public final Object invoke(Object composer, Object num) {
        y0.m currentComposer = (y0.m) composer;
        ((Number) num).intValue();
        // changedFlags 20 is sent as 21, and one that already ends in 1 is unchanged.
        int updatedBitmask = y0.d_2.P(changedFlags | 1);
        int updateChangedFlags = y0.d_2.P(this.changedFlagsHigh);
        // tabWidth, tabHeight, labelSpacing and iconSize are all floats, and isSelected,
        // showIndicator and style are all booleans, so a swap among them still compiles; the order
        // must match the constructor and SelectionItem.
        ComposeUtilsKt.SelectionItem(this.then, this.selectedIndex, this.tabWidth, this.tabHeight, this.label, this.labelStyle, this.isSelected, this.showIndicator, this.labelSpacing, this.modifier, this.iconSize, this.offsetPx, this.initialCapacity, this.padding, this.style, currentComposer, updatedBitmask, updateChangedFlags, this.itemType);
        return Unit.INSTANCE;
    }

    public TabRowContentWrapper(K0.r_2 then, int selectedIndex, float tabWidth, float tabHeight, String label, r1.P_2 labelStyle, boolean isSelected, boolean showIndicator, float labelSpacing, List modifier, float iconSize, g1.k_2 offsetPx, e0.e_2 initialCapacity, long padding, boolean style, int changedFlags, int changedFlagsHigh, int itemType) {
        this.then = then;
        this.selectedIndex = selectedIndex;
        this.tabWidth = tabWidth;
        this.tabHeight = tabHeight;
        this.label = label;
        this.labelStyle = labelStyle;
        this.isSelected = isSelected;
        this.showIndicator = showIndicator;
        this.labelSpacing = labelSpacing;
        this.modifier = modifier;
        this.iconSize = iconSize;
        this.offsetPx = offsetPx;
        this.initialCapacity = initialCapacity;
        this.padding = padding;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
        this.itemType = itemType;
    }
}
