/*
 * Wraps two composables that take the same arguments: a modifier, a boolean and a Function1
 * callback. Kind 0 calls ToggleComposables.ToggleRow, and any other value calls
 * UiComponents.AudienceSelector.
 */
package app.battle.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.toggle.ToggleComposables;
import app.ui7.UiComponents;

public final class ToggleLambda implements Function2 {
    public final boolean enabled;
    public final Function1 onClick;
    public final K0.r_2 modifier;
    public final int changedFlags;
    public final int kind;

    /**
     * Nothing checks kind, so any value other than 0, such as 1 or 7, renders AudienceSelector.
     */
    public ToggleLambda(K0.r_2 modifier, boolean z, Function1 function1, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = function1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                y0.m composer = (y0.m) obj;
                // Both branches set bit 0 of changedFlags before y0.d_2.P, so even a changedFlags
                // of 0 reaches it as 1.
                int changed = y0.d_2.P(this.changedFlags | 1);
                boolean z = this.enabled;
                Function1 function1 = this.onClick;
                ToggleComposables.ToggleRow(this.modifier, z, function1, composer, changed);
                return Unit.INSTANCE;
            default:
                y0.m composer2 = (y0.m) obj;
                int changed2 = y0.d_2.P(this.changedFlags | 1);
                boolean z2 = this.enabled;
                Function1 function12 = this.onClick;
                UiComponents.AudienceSelector(this.modifier, z2, function12, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
