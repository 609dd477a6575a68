/*
 * Forwards a SpotLightDialogData, a EltaVanState and four callbacks to
 * UiHelpers.ChallengeSheet when invoked. The first invocation argument is cast to y0.m and the
 * second is ignored. The kind field is stored and switched on, but both branches make the same
 * call with the same values. Any kind therefore renders the same sheet.
 */
package app.battle.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.eltavan.EltaVanState;
import app.eltavan.SpotLightDialogData;
import screens.UiHelpers;

public final class ActionBarLambda implements Function2 {
    public final int kind;
    public final SpotLightDialogData state;
    public final EltaVanState config;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function0 onThird;
    public final Function1 onFourth;
    public final int changedFlags;

    /**
     * The callbacks differ in shape: onFirst, onSecond and onFourth are Function1, while onThird
     * is a Function0. They reach ChallengeSheet in the order given here.
     */
    public ActionBarLambda(SpotLightDialogData state, EltaVanState config, Function1 onFirst, Function1 onSecond, Function0 onThird, Function1 onFourth, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.config = config;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                y0.m composer = (y0.m) o;
                // Both branches set bit 0 of changedFlags before y0.d_2.P, so a stored 0 arrives
                // as P(1) and a stored 3 stays P(3).
                int changed = y0.d_2.P(this.changedFlags | 1);
                EltaVanState configValue = this.config;
                Function0 onThirdValue = this.onThird;
                Function1 onFourthValue = this.onFourth;
                UiHelpers.ChallengeSheet(this.state, configValue, this.onFirst, this.onSecond, onThirdValue, onFourthValue);
                return Unit.INSTANCE;
            default:
                y0.m composer2 = (y0.m) o;
                int changed2 = y0.d_2.P(this.changedFlags | 1);
                EltaVanState configValue2 = this.config;
                Function0 onThirdValue2 = this.onThird;
                Function1 onFourthValue2 = this.onFourth;
                UiHelpers.ChallengeSheet(this.state, configValue2, this.onFirst, this.onSecond, onThirdValue2, onFourthValue2);
                return Unit.INSTANCE;
        }
    }
}
