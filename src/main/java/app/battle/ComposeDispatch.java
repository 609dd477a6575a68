/*
 * Renders one of ten small composables, chosen by variant, that all take the same modifier and
 * text: status text, logo banner, count label, error banners, empty-state view, deadline row,
 * error message, status label or score card. Each branch computes its flags the same way, from
 * changed with the lowest bit forced on, and passes the composer given at invocation.
 */
package app.battle;

import alert.ErrorBannerKt;
import app.compose.util.ComposeUtilsKt;
import app.privacy.BattleUiKt;
import app.util.Helpers;
import app.util4.AppUtils;
import banner.LogoBannerKt;
import counter.CountLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatch implements Function2 {
    public final int variant;
    public final K0.r_2 modifier;
    public final String text;
    public final int changed;

    public ComposeDispatch(K0.r_2 modifier, String text, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        y0.m composer = (y0.m) obj;
        ((Number) obj2).intValue();
        // Variants 0 through 8 map one-to-one to the cases below; 9 and any value outside that
        // range, including negatives, render ComposeUtilsKt.ScoreCard.
        switch (i) {
            case 0: {
                int flags = y0.d_2.P(this.changed | 1);
                AppUtils.StatusText(this.modifier, this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = y0.d_2.P(this.changed | 1);
                LogoBannerKt.LogoBanner(this.modifier, this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = y0.d_2.P(this.changed | 1);
                CountLabelKt.CountLabel(this.modifier, this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = y0.d_2.P(this.changed | 1);
                // Case 3 uses the ErrorBanner from ErrorBannerKt, while case 7 calls the
                // separately defined Helpers.ErrorBanner; they share a name but are different
                // functions.
                ErrorBannerKt.ErrorBanner(this.modifier, this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = y0.d_2.P(this.changed | 1);
                BattleUiKt.EmptyStateView(this.modifier, this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = y0.d_2.P(this.changed | 1);
                Helpers.DeadlineRow(this.modifier, this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = y0.d_2.P(this.changed | 1);
                Helpers.ErrorMessage(this.modifier, this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = y0.d_2.P(this.changed | 1);
                Helpers.ErrorBanner(this.modifier, this.text, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = y0.d_2.P(this.changed | 1);
                Helpers.StatusLabel(this.modifier, this.text, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = y0.d_2.P(this.changed | 1);
                String text = this.text;
                ComposeUtilsKt.ScoreCard(this.modifier, text, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
