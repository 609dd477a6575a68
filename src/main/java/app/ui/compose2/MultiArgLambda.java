/*
 * Two-argument function that stores five values of mixed types plus a changed int and, when called
 * with a composer, forwards them to one of thirteen composables chosen by kind. The five values
 * live in untyped slots arg0 to arg4, and each constructor writes its parameters into those slots
 * in a different order so that invoke can read them back in each target's parameter order. A kind
 * must be paired with the constructor whose slot layout its case expects; otherwise the casts in
 * invoke throw ClassCastException at call time rather than at construction. The second call
 * argument is cast to Integer and ignored, and the call always returns Unit.
 */
package app.ui.compose2;

import K0.r_2;

import O3.y_2;

import app.compose.util.ComposeUtilsKt;

import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse;

import app.gamedetail.GameDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import game.match.PlayNowViewModel;

import app.tournament2.TournamentScreenKt;

import tournament.TournamentDetailViewModel;

import w0.v3_2;

import y0.h0_2;

import app.toggle.WalletState;

import wallet.WalletScreens;

import app.ui.components.UiComponents;

import app.ui.helpers.ComposeHelpers;

import content.ContentState;

import filters.FilterState;

import games.GameScreens;

import listing.ListingState;

import shared.MainViewModel;

import details.DetailsUiState;
import details.DetailsViewModel;

import inputs.InputFields;

import home.GamesNowState;

public final class MultiArgLambda implements Function2 {
    /**
     * Slots are untyped, so nothing checks at construction that a slot holds the type its case
     * later casts it to.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * changed is fixed at construction, so every invocation of an instance sends the same flags to
     * its target.
     */
    public final int changed;
    public final int kind;
    public final Object arg0;

    /**
     * Fixes kind 1 and stores the five values in slot order arg0 to arg4, matching case 1, which
     * passes them to its target in exactly that order.
     */
    public MultiArgLambda(r_2 r_2, Function0 function0, Function0 function02, Function0 function03, Function1 function1, int i) {
        this.kind = 1;
        this.arg0 = r_2;
        this.arg1 = function0;
        this.arg2 = function02;
        this.arg3 = function03;
        this.arg4 = function1;
        this.changed = i;
    }

    /**
     * Stores parameters as arg0, arg1, arg3, arg4, arg2, the order cases 3, 5 and 9 read them; for
     * kind 9, new MultiArgLambda(m, "a", "b", f, g, 0, 9) makes inputRow receive m, "a", "b", f, g
     * in that same order.
     */
    public MultiArgLambda(Object obj, Object obj2, Object obj3, Function1 function1, Function1 function12, int i, int i2) {
        this.kind = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg3 = obj3;
        this.arg4 = function1;
        this.arg2 = function12;
        this.changed = i;
    }

    /**
     * Stores parameters as arg0, arg4, arg2, arg1, arg3, the read order of cases 0, 2, 4, 6, 7,
     * 10, 11 and default; for kind 7, new MultiArgLambda(nav, main, details, a, b, 0, 7) yields
     * arg0 nav, arg4 main, arg2 details, arg1 a, arg3 b, so detailsScreen gets nav, main, details,
     * a, b.
     */
    public MultiArgLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.arg0 = obj;
        this.arg4 = obj2;
        this.arg2 = obj3;
        this.arg1 = obj4;
        this.arg3 = obj5;
        this.changed = i;
    }

    /**
     * Fixes kind 8 and stores parameters as arg4, arg2, arg0, arg1, arg3, which case 8 reads back
     * in that order, so detailsContent receives them as they were passed.
     */
    public MultiArgLambda(Function1 function1, Function1 function12, DetailsUiState detailsUiState, String str, String str2, int i) {
        this.kind = 8;
        this.arg4 = function1;
        this.arg2 = function12;
        this.arg0 = detailsUiState;
        this.arg1 = str;
        this.arg3 = str2;
        this.changed = i;
    }

    // Re-invokes the selected composable with its captured arguments and updated changed flags.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 11 each have a case; 12 and any unlisted value, such as -1, run the default
        // gamesNowContent branch.
        switch (kind) {
            case 0: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                // The captured changed passes through P with bit 0 set, so 16 becomes 17; every
                // case recomputes it the same way.
                int i = y0.d_2.P(changed | 1);
                Function0 function0 = (Function0) this.arg1;
                v3_2 sheetState = (v3_2) this.arg3;
                WalletScreens.walletSheet((WalletState) arg0, (Function1) this.arg4, (Function1) this.arg2, function0, sheetState, currentComposer, i);
                break;
            }
            case 1: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                Function0 function0 = (Function0) this.arg3;
                Function1 function1 = (Function1) this.arg4;
                io.sentry.config.a_2.a((r_2) arg0, (Function0) this.arg1, (Function0) this.arg2, function0, function1, currentComposer, i);
                break;
            }
            case 2: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                Function0 function0 = (Function0) this.arg1;
                IncomingChallengeResponse challenge = (IncomingChallengeResponse) this.arg3;
                UiComponents.incomingChallengeCard((r_2) arg0, (Function1) this.arg4, (Function1) this.arg2, function0, challenge, currentComposer, i);
                break;
            }
            case 3: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                ComposeHelpers.contentList((ContentState) arg0, (FilterState) this.arg1, (Function4) this.arg3, (Function1) this.arg4, (Function1) this.arg2, currentComposer, i);
                break;
            }
            case 4: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                FilterState filterState = (FilterState) this.arg2;
                Function0 function0 = (Function0) this.arg1;
                Function2 function2 = (Function2) this.arg3;
                ComposeHelpers.contentScreen((r_2) arg0, (ContentState) this.arg4, filterState, function0, function2, currentComposer, i);
                break;
            }
            case 5: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                GameScreens.gameLists((S3.c_2) arg0, (S3.c_2) this.arg1, (ListingState) this.arg3, (Function1) this.arg4, (Function1) this.arg2, currentComposer, i);
                break;
            }
            case 6: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                GameDetailViewModel gameDetailViewModel = (GameDetailViewModel) this.arg1;
                PlayNowViewModel playNowViewModel = (PlayNowViewModel) this.arg3;
                GameScreens.gameDetailScreen((String) arg0, (y_2) this.arg4, (MainViewModel) this.arg2, gameDetailViewModel, playNowViewModel, currentComposer, i);
                break;
            }
            case 7: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                String first = (String) this.arg1;
                String second = (String) this.arg3;
                WalletScreens.detailsScreen((y_2) arg0, (MainViewModel) this.arg4, (DetailsViewModel) this.arg2, first, second, currentComposer, i);
                break;
            }
            case 8: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                WalletScreens.detailsContent((Function1) this.arg4, (Function1) this.arg2, (DetailsUiState) arg0, (String) this.arg1, (String) this.arg3, currentComposer, i);
                break;
            }
            case 9: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                Function1 function1 = (Function1) this.arg4;
                Function1 function12 = (Function1) this.arg2;
                InputFields.inputRow((r_2) arg0, (String) this.arg1, (String) this.arg3, function1, function12, currentComposer, i);
                break;
            }
            case 10: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                String first = (String) this.arg1;
                String second = (String) this.arg3;
                TournamentScreenKt.tournamentScreen((y_2) arg0, (MainViewModel) this.arg4, (TournamentDetailViewModel) this.arg2, first, second, currentComposer, i);
                break;
            }
            case 11: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                ComposeUtilsKt.statefulContent((z4.e_2) arg0, (R2.a_2) this.arg4, (h0_2) this.arg2, (Function0) this.arg1, (Function0) this.arg3, currentComposer, i);
                break;
            }
            default: {
                y0.m currentComposer = (y0.m) obj;
                ((Integer) obj2).intValue();
                int i = y0.d_2.P(changed | 1);
                // Default expects a GamesNowState in arg0 and Function2 values in the other four
                // slots, so its instance must come from the five-Object constructor.
                Function2 function2 = (Function2) this.arg1;
                Function2 function22 = (Function2) this.arg3;
                UiComponents.gamesNowContent((GamesNowState) arg0, (Function2) this.arg4, (Function2) this.arg2, function2, function22, currentComposer, i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
