/*
 * Sends one stored set of arguments, a modifier, a string, a boolean and a Function0, to one of
 * two composables. Kind 0 calls ComposeHelpers.ErrorMessage, and any other kind calls
 * StoryItems.StoryBubble (the story row's bubble: thumbnail url, unopened, onClick). Both branches cast the first invocation argument to y0.m and
 * ignore the second. Both pass changedFlags with bit 0 set through y0.d_2.P.
 */
package app.battle.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.helpers.ComposeHelpers;
import app.stories.StoryItems;

public final class DialogLambda implements Function2 {
    public final boolean dismissible;
    public final int changedFlags;
    public final K0.r_2 modifier;
    public final Function0 onDismiss;
    public final String title;
    public final int kind;

    /**
     * Both targets take the same argument types, so one constructor serves them. kind alone
     * decides the target, so a kind of 5 also renders StoryBubble.
     */
    public DialogLambda(K0.r_2 modifier, String str, boolean z, Function0 function0, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = str;
        this.dismissible = z;
        this.onDismiss = function0;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                y0.m composer = (y0.m) obj;
                int changed = y0.d_2.P(this.changedFlags | 1);
                boolean z = this.dismissible;
                Function0 function0 = this.onDismiss;
                ComposeHelpers.ErrorMessage(this.modifier, this.title, z, function0, composer, changed);
                return Unit.INSTANCE;
            default:
                y0.m composer2 = (y0.m) obj;
                int changed2 = y0.d_2.P(this.changedFlags | 1);
                boolean z2 = this.dismissible;
                Function0 function02 = this.onDismiss;
                StoryItems.StoryBubble(this.modifier, this.title, z2, function02, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
