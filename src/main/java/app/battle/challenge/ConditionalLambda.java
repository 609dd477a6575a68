/*
 * Packs one of four composable calls into a single Function2, and the kind field chooses the call
 * when it is invoked. Three generic slots, owner, payload and callback, hold different types for
 * each kind and are cast back in invoke, so the values given must match the kind. The
 * five-argument constructors fix kind 3 and kind 2. The six-argument one lets the caller pick kind
 * 0, kind 1 or any other value, and any value other than 0, 1 or 2 falls to the dialog branch.
 */
package app.battle.challenge;

import com.fenvetra.battlebucks.data.dto.response_body.FriendUser;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.friends.FriendComposables;
import app.navigation.AppNavigation;
import app.friends3.BottomSheetState;
import ui.keyevent.DialogState;
import app.ui.helpers.ComposeHelpers;

public final class ConditionalLambda implements Function2 {
    public final int changedFlags;
    public final int flags;
    public final Object callback;
    public final Object payload;
    public final Object owner;
    public final int kind;

    /**
     * The label string is stored in callback and the text in payload, and the default branch casts
     * them back to String in that same order.
     */
    public ConditionalLambda(K0.r_2 modifier, String text, int flags, String label, int changedFlags) {
        this.kind = 3;
        this.owner = modifier;
        this.payload = text;
        this.flags = flags;
        this.callback = label;
        this.changedFlags = changedFlags;
    }

    public ConditionalLambda(BottomSheetState bottomSheetState, int flags, Function0 function0, Function0 function02, int changedFlags) {
        this.kind = 2;
        this.owner = bottomSheetState;
        this.flags = flags;
        this.payload = function0;
        this.callback = function02;
        this.changedFlags = changedFlags;
    }

    /**
     * A kind chosen here must come with owner, payload and callback of the types its branch casts
     * to, or invoke throws ClassCastException.
     */
    public ConditionalLambda(Object owner, Object payload, Function callback, int flags, int changedFlags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.callback = callback;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                y0.m composer = (y0.m) obj;
                int changed = y0.d_2.P(this.flags | 1);
                AppNavigation.AppNavigationEffects((O3.y_2) this.owner, (Se.c0_2) this.payload, (Function2) this.callback, composer, changed, this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                y0.m composer2 = (y0.m) obj;
                int changed2 = y0.d_2.P(this.flags | 1);
                FriendUser friendUser = (FriendUser) this.payload;
                FriendComposables.FriendRow((K0.r_2) this.owner, friendUser, (Function1) this.callback, composer2, changed2, this.changedFlags);
                return Unit.INSTANCE;
            case 2:
                y0.m composer3 = (y0.m) obj;
                // Kinds 2 and 3 set bit 0 of changedFlags before y0.d_2.P and pass flags as a
                // plain argument. Kinds 0 and 1 do the reverse: they set bit 0 of flags and pass
                // changedFlags last.
                int changed3 = y0.d_2.P(this.changedFlags | 1);
                ComposeHelpers.showActionDialog((BottomSheetState) this.owner, this.flags, (Function0) this.payload, (Function0) this.callback, composer3, changed3);
                return Unit.INSTANCE;
            default:
                y0.m composer4 = (y0.m) obj;
                int changed4 = y0.d_2.P(this.changedFlags | 1);
                DialogState.ShowDialog((K0.r_2) this.owner, (String) this.payload, this.flags, (String) this.callback, composer4, changed4);
                return Unit.INSTANCE;
        }
    }
}
