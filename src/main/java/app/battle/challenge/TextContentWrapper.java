/*
 * Keeps the arguments for a BattleUiKt.BrushProgressFrame call and repeats the call with whatever
 * y0.m is passed in, returning Unit each time.
 */
package app.battle.challenge;

import app.privacy.BattleUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentWrapper implements Function2 {
    public final long color;
    public final G0.s_2 content;
    public final R0.p_2 modifier;
    public final boolean style;
    public final int changedFlags;
    public final K0.r_2 layoutModifier;

    @Override
    public final Object invoke(Object composer, Object num) {
        y0.m currentComposer = (y0.m) composer;
        ((Number) num).intValue();
        // changedFlags always reaches y0.d_2.P with bit 0 set, so 8 is passed as 9; no other int
        // is forwarded.
        int updatedBitmask = y0.d_2.P(changedFlags | 1);
        BattleUiKt.BrushProgressFrame(this.layoutModifier, this.modifier, this.color, this.style, this.content, currentComposer, updatedBitmask);
        return Unit.INSTANCE;
    }

    public TextContentWrapper(K0.r_2 layoutModifier, R0.p_2 modifier, long color, boolean style, G0.s_2 content, int changedFlags) {
        this.layoutModifier = layoutModifier;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
