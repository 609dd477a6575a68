/*
 * Two-argument function that captures an r_2 value and an int and, when called, forwards them to
 * one of seven composables picked by kind, each taking only that value, the composer and flags. It
 * has the same shape as the callback-carrying variant but holds no callback. The second call
 * argument must be an Integer because it is cast, yet its value is never used.
 */
package app.ui.compose2;

import K0.r_2;

import app.core.AppHelpers;

import app.ui6.AppUtils;

import app.tournament2.TournamentScreenKt;

import app.ui.helpers.ComposeHelpers;

import games.GameScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgBoundSlot implements Function2 {
    public final int kind;
    public final r_2 composer;
    public final int changed;

    /**
     * Constructor ints arrive as changed then kind: new ArgBoundSlot(m, 0, 3) stores changed 0 and
     * kind 3, which selects gameBanner.
     */
    public ArgBoundSlot(r_2 modifier, int i, int i2) {
        this.kind = i2;
        this.composer = modifier;
        this.changed = i;
    }

    // Re-invokes the selected composable with the modifier and updated changed flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 5 map to fixed targets; every other value, for example 6 or 42, reaches
        // tournamentBanner through default.
        switch (this.kind) {
            case 0: {
                // The first argument is cast to y0.m and passed on unchanged, so an argument of
                // another type throws ClassCastException before any target runs.
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                // With changed 0, P receives 0 | 1 = 1; with changed 2 it receives 3.
                int i = y0.d_2.P(this.changed | 1);
                AppHelpers.appHeader(this.composer, currentComposer, i);
                break;
            }
            case 1: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(this.changed | 1);
                AppUtils.loadingContent(this.composer, currentComposer, i);
                break;
            }
            case 2: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(this.changed | 1);
                android.support.v4.media.session.b_2.h(this.composer, currentComposer, i);
                break;
            }
            case 3: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(this.changed | 1);
                GameScreens.gameBanner(this.composer, currentComposer, i);
                break;
            }
            case 4: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(this.changed | 1);
                GameScreens.gameHeader(this.composer, currentComposer, i);
                break;
            }
            case 5: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(this.changed | 1);
                ComposeHelpers.sectionTitle(this.composer, currentComposer, i);
                break;
            }
            default: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(this.changed | 1);
                TournamentScreenKt.tournamentBanner(this.composer, currentComposer, i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
