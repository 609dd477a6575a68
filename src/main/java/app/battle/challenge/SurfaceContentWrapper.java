/*
 * Stores the arguments of one BattleUiKt.ProgressBarFrame call and replays that call when invoked with a
 * y0.m, returning Unit; the stored values never change after construction.
 */
package app.battle.challenge;

import app.privacy.BattleUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentWrapper implements Function2 {
    public final G0.s_2 contentColor;
    public final long modifier;
    public final K0.r_2 style;
    public final int then;
    public final boolean isEnabled;
    public final long secondaryColor;

    @Override
    public final Object invoke(Object composer, Object num) {
        y0.m currentComposer = (y0.m) composer;
        ((Number) num).intValue();
        // then is the only int passed on, with its lowest bit set first, so 2 becomes 3; ProgressBarFrame
        // receives no second flag value.
        int updatedBitmask = y0.d_2.P(then | 1);
        BattleUiKt.ProgressBarFrame(this.style, this.modifier, this.secondaryColor, this.isEnabled, this.contentColor, currentComposer, updatedBitmask);
        return Unit.INSTANCE;
    }

    public SurfaceContentWrapper(K0.r_2 style, long modifier, long secondaryColor, boolean isEnabled, G0.s_2 contentColor, int then) {
        this.style = style;
        this.modifier = modifier;
        this.secondaryColor = secondaryColor;
        this.isEnabled = isEnabled;
        this.contentColor = contentColor;
        this.then = then;
    }
}
