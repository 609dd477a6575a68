/*
 * Holds the arguments of SharedComposables.styledButton and passes them to it when invoked. The
 * first invocation argument is cast to y0.m and the second is ignored. The ten data values go out
 * in constructor order, followed by that y0.m, then changedFlags with bit 0 set and passed through
 * y0.d_2.P, then defaultFlags as stored.
 */
package app.battle.challenge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.shared.SharedComposables;

public final class ListItemLambda implements Function2 {
    public final K0.r_2 modifier;
    public final boolean items;
    public final Function0 onClick;
    public final int changedFlags;
    public final G0.s_2 colors;
    public final boolean enabled;
    public final float expanded;
    public final boolean selected;
    public final Function3 content;
    public final List id;
    public final long color;
    public final int defaultFlags;

    /**
     * The fields are declared in a different order from this constructor. Only the constructor
     * order matters, because invoke lists the values in that same sequence.
     */
    public ListItemLambda(
            K0.r_2 modifier,
            Function0 onClick,
            boolean selected,
            float expanded,
            boolean enabled,
            boolean items,
            Function3 content,
            List id,
            long color,
            G0.s_2 colors,
            int changedFlags,
            int defaultFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
        this.expanded = expanded;
        this.enabled = enabled;
        this.items = items;
        this.content = content;
        this.id = id;
        this.color = color;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        y0.m composer = (y0.m) o;
        int changed = y0.d_2.P(changedFlags | 1);
        G0.s_2 colorsValue = colors;
        // defaultFlags bypasses y0.d_2.P, so a stored 6 arrives as 6, while a changedFlags of 6
        // arrives as P(7).
        int defaultFlagsValue = defaultFlags;
        SharedComposables.styledButton(modifier, onClick, selected, expanded, enabled, items, content, id, color, colorsValue, composer, changed, defaultFlagsValue);
        return Unit.INSTANCE;
    }
}
