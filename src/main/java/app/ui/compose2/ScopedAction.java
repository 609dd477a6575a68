/*
 * Zero-argument action that captures two untyped objects and an int and, on invoke, performs one
 * of six tasks selected by kind. The int named day serves as a reward day, a list index, an array
 * length or a counter depending on the branch, and both objects are cast to whatever that branch
 * needs. Most branches return Unit, but kind 3 returns an array, so callers must know the kind to
 * use the result.
 */
package app.ui.compose2;

import app.base.AnalyticsBuilder;

import app.base.Navigate;

import app.navigation2.ChallengeActions;
import app.navigation2.ChallengeEvents;

import onboarding.events.CountUpdate;
import onboarding.events.RewardFinishEvent;

import P0.v_2;

import Pe.O_2;

import j1.N0_2;
import j1.n0_2;

import kotlinx.serialization.internal.EnumDescriptor;

import y0.c0_2;

import app.analytics.AnalyticsSink;
import ad.reward.model.ClaimRequest;

import app.ui6.AppUtils;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedAction implements Function0 {
    public final int day;
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 0, storing the scope in first and the target in second.
     */
    public ScopedAction(int i, Ue.f_2 scope, j0.d_2 target) {
        this.kind = 0;
        this.first = scope;
        this.second = target;
        this.day = i;
    }

    public ScopedAction(int i, Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.day = i;
        this.first = obj;
        this.second = obj2;
    }

    public ScopedAction(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.first = obj;
        this.day = i;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PhoneAuthState phoneAuthState = new PhoneAuthState((j0.d_2) this.second, this.day, null);
                Ue.f_2 applicationScope = (Ue.f_2) this.first;
                O_2.o(applicationScope, null, null, phoneAuthState, 3);
                return Unit.INSTANCE;
            case 1:
                AnalyticsBuilder analyticsBuilder = new AnalyticsBuilder(1);
                Function1 function1 = (Function1) this.first;
                function1.invoke(analyticsBuilder);
                int i = this.day;
                Function1 function12 = (Function1) this.second;
                // Day 2 ends the sequence: day 0 or 1 sends CountUpdate with the next day, 1 or 2,
                // while day 2 sends RewardFinishEvent(2) and then a Navigate event to the first
                // callback.
                if (i != 2) {
                    function12.invoke(new CountUpdate(i + 1, true));
                } else {
                    function12.invoke(new RewardFinishEvent(i));
                    function1.invoke(new Navigate(ChallengeActions.INSTANCE, ChallengeEvents.INSTANCE, 12));
                }
                return Unit.INSTANCE;
            // Day serves as a list index here, so a value outside the list throws
            // IndexOutOfBoundsException before the optional second handler is reached.
            case 2:
                ((v_2) ((List) this.first).get(this.day)).b();
                N0_2 clickHandler = (N0_2) this.second;
                if (clickHandler != null) {
                    ((n0_2) clickHandler).b();
                }
                return Unit.INSTANCE;
            case 3:
                int i2 = this.day;
                // Array length equals day, so day 3 builds three entries named from first, a dot
                // and each of the first three names in e; a negative day throws
                // NegativeArraySizeException.
                kotlinx.serialization.descriptors.SerialDescriptor[] serialDescriptorArr = new kotlinx.serialization.descriptors.SerialDescriptor[i2];
                for (int i3 = 0; i3 < i2; i3++) {
                    serialDescriptorArr[i3] = AppUtils.buildDefaultDescriptor((String) this.first + "." + ((EnumDescriptor) this.second).getElementName(i3), cf.l_2.e, new kotlinx.serialization.descriptors.SerialDescriptor[0]);
                }
                return serialDescriptorArr;
            case 4:
                // Steps back one: day 3 passes 2 to the first holder's function, while day 0 gives
                // -1 and calls the second holder's function instead.
                int i4 = this.day - 1;
                if (i4 >= 0) {
                    ((Function1) ((c0_2) this.first).getValue()).invoke(Integer.valueOf(i4));
                } else {
                    ((kotlin.jvm.functions.Function0) ((c0_2) this.second).getValue()).invoke();
                }
                return Unit.INSTANCE;
            default:
                // Day is sent as text, so day 4 becomes "4", alongside the type string taken from
                // second.
                ClaimRequest claimRequest = new ClaimRequest(false, MapsKt.mapOf(TuplesKt.to("day", String.valueOf(this.day)), TuplesKt.to("type", (String) this.second)), false);
                ((AnalyticsSink) this.first).track(claimRequest);
                return Unit.INSTANCE;
        }
    }
}
