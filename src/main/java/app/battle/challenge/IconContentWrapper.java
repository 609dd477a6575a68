/*
 * Captures the arguments of a BattleUiKt.CardFrame call and repeats it for each y0.m it is
 * invoked with, returning Unit.
 */
package app.battle.challenge;

import app.privacy.BattleUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentWrapper implements Function2 {
    public final G0.s_2 color;
    public final boolean style;
    public final int changedFlags;
    public final K0.r_2 layoutModifier;
    public final long containerColor;

    @Override
    public final Object invoke(Object composer, Object num) {
        y0.m currentComposer = (y0.m) composer;
        ((Number) num).intValue();
        // The lowest bit of changedFlags is set before y0.d_2.P, so 0 becomes 1; this is the only
        // flag value CardFrame gets here.
        int updatedBitmask = y0.d_2.P(changedFlags | 1);
        BattleUiKt.CardFrame(this.layoutModifier, this.containerColor, this.style, this.color, currentComposer, updatedBitmask);
        return Unit.INSTANCE;
    }

    public IconContentWrapper(K0.r_2 layoutModifier, long containerColor, boolean style, G0.s_2 color, int changedFlags) {
        this.layoutModifier = layoutModifier;
        this.containerColor = containerColor;
        this.style = style;
        this.color = color;
        this.changedFlags = changedFlags;
    }
}
