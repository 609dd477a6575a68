/*
 * Two-argument function that captures an r_2 value, a zero-argument callback and an int, then
 * forwards them to one of seven composable functions chosen by kind. The first call argument is
 * passed through as the composer; the second is cast to Integer and otherwise ignored, so the
 * caller's own flags never reach the target. Instead the captured changed value, with its lowest
 * bit forced on, goes through y0.d_2.P before the call.
 */
package app.ui.compose2;

import K0.r_2;

import app.common.ui.ComposeUtils;

import section.ComposeSection;

import app.ui.components.UiComponents;

import gameApi.LayoutModifiers;

import app.util4.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArgBoundLambda implements Function2 {
    public final int kind;
    public final r_2 composer;
    public final Function0 content;

    /**
     * The last two ints land as changed then kind, so new ArgBoundLambda(m, f, 4, 2) stores
     * changed 4 and kind 2, which reaches actionButton.
     */
    public ArgBoundLambda(r_2 modifier, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.composer = modifier;
        this.content = function0;
        this.changed = i;
    }

    public final int changed;

    // Re-invokes the selected composable with the modifier, callback and updated changed flags.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 through 5 each select a distinct target, and any other value, such as 6 or -1,
        // falls to sectionRow.
        switch (kind) {
            case 0: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                // A captured changed of 4 becomes 4 | 1 = 5 before P; a value that already has bit
                // 0 set, like 7, stays 7.
                int i = y0.d_2.P(changed | 1);
                ComposeUtils.clickableCard(this.composer, this.content, currentComposer, i);
                break;
            }
            case 1: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                ComposeSection.sectionCard(this.composer, this.content, currentComposer, i);
                break;
            }
            case 2: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                UiComponents.actionButton(this.composer, this.content, currentComposer, i);
                break;
            }
            case 3: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                LayoutModifiers.clickableLayout(this.composer, this.content, currentComposer, i);
                break;
            }
            case 4: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                io.sentry.config.a_2.g(this.composer, this.content, currentComposer, i);
                break;
            }
            case 5: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                AppUtils.clickableIcon(this.composer, this.content, currentComposer, i);
                break;
            }
            default: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                ComposeSection.sectionRow(this.composer, this.content, currentComposer, i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
