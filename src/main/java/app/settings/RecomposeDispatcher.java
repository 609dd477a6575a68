/*
 * One Function2 type stands in for 27 different composable calls, picked by $variant, each fed the
 * three captured objects, the host passed as the first argument, and updated changed flags. Route
 * composables that take a NavController2, a ChallengeViewModel and a view model share this class
 * with content composables that take a state and handlers. The second invoke argument is never
 * read, and every path returns Unit.INSTANCE.
 */
package app.settings;

import ui.screen.ComposableLambda;

import ui.modifier.UiModifier;

import navhost.NavController2;

import settings.SettingsViewModel;
import settings.SettingScreenState;

import com.fenvetra.battlebucks.data.dto.response_body.TrophyDistributionRules;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model.GameModel;
import app.model.GameModeModel;

import app.game2.MatchmakingViewModel;

import challenge.ChallengeViewModel;

import app.friends2.FriendRequestsViewModel;
import app.friends2.FriendRequestState;

import social.SocialViewModel;
import social.SocialScreenState;

import datastore.ChallengeDataStore;

import app.games.tournaments.GameScreenState;

import app.tournament.TournamentListingState;

import tournament.viewmodel.TournamentOverviewState;

import leaderboard.LeaderboardState;

import postgame.PostGameViewModel;
import postgame.PostGameScreenState;

import app.username.UsernameSelectionViewModel;
import app.username.UsernameSelectionState;

import app.toggle.WalletState;
import app.toggle.WalletScreenViewModel;

import screens.ScreenComposables;
import friendrequestsui.FriendRequestComposables;
import socialui.AccountComposables;
import gameui.GameComposables;
import tournamentlistui.TournamentListComposables;
import dialogs.DialogComposables;
import headers.HeaderComposables;
import labels.LabelComposables;
import matchmakingui.MatchmakingComposables;
import overviewui.OverviewComposables;
import trophyui.TrophyComposables;
import postgameui.PostGameComposables;
import usernameui.UsernameComposables;
import listui.ListComposables;

import ui.runtime.ComposeHost;
import ui.runtime.ComposerUpdater;

public final class RecomposeDispatcher implements Function2 {
    /**
     * These are the stored flags; every branch ORs in 1 before calling updateChangedFlags, so a
     * stored 4 is passed on as 5 and bit 0 is always set on that input.
     */
    public final int $$changed;
    /**
     * The first captured object, always passed in the first parameter position whatever its type.
     */
    public final Object $arg$mcc;
    /**
     * Always passed in the second parameter position.
     */
    public final Object $arg$mnc;
    /**
     * Always passed in the third parameter position.
     */
    public final Object $arg$network;
    /**
     * Selects the target: 0 to 25 pick a case, and any other value falls through to WalletContent.
     */
    public final int $variant;

    /**
     * Parameter names do not match the fields: network goes to $arg$mcc, mnc to $arg$mnc, mcc to
     * $arg$network, the int arg$mnc to $$changed, and i to $variant.
     */
    public RecomposeDispatcher(Object network, Object mnc, Object mcc, int arg$mnc, int i) {
        this.$variant = i;
        this.$arg$mcc = network;
        this.$arg$mnc = mnc;
        this.$arg$network = mcc;
        this.$$changed = arg$mnc;
    }

    // Re-runs the composable selected by $variant with its captured arguments
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts the three fields to its target's parameter types, so the stored objects
        // must match the variant or a ClassCastException is thrown when invoke runs.
        switch (this.$variant) {
            case 0:
                // Route variants 0, 2, 4, 14, 18, 21 and 25 all take a NavController2, a
                // ChallengeViewModel and a screen-specific view model, in that order.
                ScreenComposables.SettingsRoute((NavController2) this.$arg$mcc, (ChallengeViewModel) this.$arg$mnc, (SettingsViewModel) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 1:
                // Content variant: the screen state comes first, then two Function1 handlers.
                ScreenComposables.SettingsContent((SettingScreenState) this.$arg$mcc, (Function1) this.$arg$mnc, (Function1) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 2:
                // Same shape as variant 0, with FriendRequestsViewModel as the third argument.
                FriendRequestComposables.FriendRequestsRoute((NavController2) this.$arg$mcc, (ChallengeViewModel) this.$arg$mnc, (FriendRequestsViewModel) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 3:
                // Content variant like 1, with FriendRequestState as the state.
                FriendRequestComposables.FriendRequestsContent((FriendRequestState) this.$arg$mcc, (Function1) this.$arg$mnc, (Function1) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 4:
                AccountComposables.SocialRoute((NavController2) this.$arg$mcc, (ChallengeViewModel) this.$arg$mnc, (SocialViewModel) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 5:
                // Unlike the other content variants, the two handlers come first and
                // SocialScreenState is third.
                AccountComposables.SocialContent((Function1) this.$arg$mcc, (Function1) this.$arg$mnc, (SocialScreenState) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 6:
                // Content variant for GameScreenState, with the state first.
                GameComposables.GameScreenContent((GameScreenState) this.$arg$mcc, (Function1) this.$arg$mnc, (Function1) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 7:
                // Takes a UiModifier and two Function0 callbacks.
                TournamentListComposables.loadingIcon((UiModifier) this.$arg$mcc, (Function0) this.$arg$mnc, (Function0) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 8:
                // A Function0 comes first, then two String values.
                DialogComposables.MessageDialog((Function0) this.$arg$mcc, (String) this.$arg$mnc, (String) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 9:
                // Takes a GameModel, a List and one Function1 handler.
                GameComposables.HorizontalGameList((GameModel) this.$arg$mcc, (List) this.$arg$mnc, (Function1) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 10:
                // The third argument is a ComposableLambda, passed on unchanged.
                ScreenComposables.HomeScreen((ChallengeDataStore) this.$arg$mcc, (Function1) this.$arg$mnc, (ComposableLambda) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 11:
                // Content variant for TournamentListingState, with the state first.
                TournamentListComposables.TournamentListingContent((TournamentListingState) this.$arg$mcc, (Function1) this.$arg$mnc, (Function1) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 12:
                // Takes a modifier, a String and a Function0.
                HeaderComposables.avatar((UiModifier) this.$arg$mcc, (String) this.$arg$mnc, (Function0) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 13:
                // Takes a modifier and two String values.
                LabelComposables.LabelPair((UiModifier) this.$arg$mcc, (String) this.$arg$mnc, (String) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 14:
                // Route variant with MatchmakingViewModel as the third argument.
                MatchmakingComposables.MatchmakingScreen((NavController2) this.$arg$mcc, (ChallengeViewModel) this.$arg$mnc, (MatchmakingViewModel) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 15:
                // Handlers come first and TournamentOverviewState comes last, as in variant 5.
                OverviewComposables.TournamentOverviewContent((Function1) this.$arg$mcc, (Function1) this.$arg$mnc, (TournamentOverviewState) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 16:
                // Same shape as variant 1, with LeaderboardState.
                TrophyComposables.LeaderboardContent((LeaderboardState) this.$arg$mcc, (Function1) this.$arg$mnc, (Function1) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 17:
                // Takes a List, a Function0 and a Function1.
                OverviewComposables.GameModeGrid((List) this.$arg$mcc, (Function0) this.$arg$mnc, (Function1) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 18:
                // Route variant with PostGameViewModel as the third argument.
                PostGameComposables.PostGameRoute((NavController2) this.$arg$mcc, (ChallengeViewModel) this.$arg$mnc, (PostGameViewModel) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 19:
                // Content variant for PostGameScreenState, with the state first.
                PostGameComposables.PostGameContent((PostGameScreenState) this.$arg$mcc, (Function1) this.$arg$mnc, (Function1) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 20:
                // Takes TrophyDistributionRules and two Function0 callbacks.
                TrophyComposables.TrophyRules((TrophyDistributionRules) this.$arg$mcc, (Function0) this.$arg$mnc, (Function0) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 21:
                // Route variant with UsernameSelectionViewModel as the third argument.
                UsernameComposables.UsernameSelectionRoute((NavController2) this.$arg$mcc, (ChallengeViewModel) this.$arg$mnc, (UsernameSelectionViewModel) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 22:
                UsernameComposables.UsernameSelectionContent((UsernameSelectionState) this.$arg$mcc, (Function1) this.$arg$mnc, (Function1) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 23:
                // Takes a List and two Function2 values.
                ListComposables.ItemList((List) this.$arg$mcc, (Function2) this.$arg$mnc, (Function2) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 24:
                // GameModeModel comes first and the modifier second.
                ListComposables.GameModeItem((GameModeModel) this.$arg$mcc, (UiModifier) this.$arg$mnc, (Function1) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            case 25:
                // Route variant with WalletScreenViewModel as the third argument.
                AccountComposables.WalletRoute((NavController2) this.$arg$mcc, (ChallengeViewModel) this.$arg$mnc, (WalletScreenViewModel) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                // The default branch catches every $variant outside 0 to 25, including negative
                // values, so an unexpected value draws WalletContent and the casts then expect a
                // WalletState and two Function1 handlers.
                AccountComposables.WalletContent((WalletState) this.$arg$mcc, (Function1) this.$arg$mnc, (Function1) this.$arg$network, (ComposeHost) p1, ComposerUpdater.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
