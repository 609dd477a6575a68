/*
 * Renders the screen for one navigation destination, picked by the integer kind fixed at
 * construction. The class has the function type of a Navigation Compose destination content
 * lambda, so each instance can serve as a destination body. On every composition, invoke branches
 * on kind. Where a screen needs arguments, it decodes the back stack entry into that destination's
 * typed route class, then passes the navController, the ChallengeViewModel callback and those
 * values to the screen.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.battle.ui2.UserDetailScreens.showUserDetail
import app.callbacks2.KycScreen
import app.callbacks3.NotificationRoute
import app.challenge.ClickableModifiers
import app.common.ui.EditProfileNavHost
import app.core2.PhoneOtpScreen
import app.core2.StoryGroupScreen
import app.mapper.MatchmakingScreen
import app.mapper2.AgeVerificationRoute
import app.mapper2.TournamentListingRoute
import app.navigation.NavGraphHost
import app.privacy.RootNavGraph
import app.privacy.UsernameSelectionRoute
import app.report.ReportBuilder
import app.rewards.TournamentRewardScreen
import app.tournament2.TournamentPage
import app.ui.common.SettingsRoute
import screens.UiHelpers.Companion.BattleLogRoute
import app.ui.screens.GameDetailScreen
import app.ui.shared.userDetailScreen
import app.ui6.ComposeScreens
import app.ui6.StoriesRow
import app.ui7.NavGraphRoute
import challenge.ChallengeViewModel
import ui.keyevent.DialogState
import ui.keyevent.DialogScreen

/**
 * Destination bodies of the navigation graph; [kind] selects which screen is shown.
 */
class ComposeRouteBuilder(
    @JvmField val navController: NavController,
    @JvmField val callback: ChallengeViewModel,
    @JvmField val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Takes the same three values with callback first and delegates to the primary constructor, so
     * either order builds an identical instance.
     */
    constructor(
        callback: ChallengeViewModel,
        navController: NavController,
        kind: Int,
    ) : this(navController, callback, kind)

    /**
     * The AnimatedContentScope receiver is never used. Only kind and the back stack entry decide
     * what is composed.
     */
    @Composable
    override operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Kinds 0 to 26 each map to one screen. Any other value, including a negative one, falls
        // through to the else branch.
        when (kind) {
            0 -> {
                io.sentry.config.a_2.e(navController, callback, null)
            }

            1 -> {
                android.support.v4.media.session.b_2.a(navController, callback, null, null)
            }

            2 -> {
                ReportBuilder.ReportScreen(navController, callback, null)
            }

            3 -> {
                EditProfileNavHost(navController, callback, null)
            }

            4 -> {
                NotificationRoute(navController, callback)
            }

            // toRoute reads this entry's arguments through TournamentListRoute's serializer, so
            // kind 5 must be paired with the destination declared for that route type.
            5 -> {
                val tournamentType =
                    backStackEntry.toRoute<TournamentListRoute>().tournamentType
                TournamentListingRoute(navController, callback, tournamentType, null)
            }

            6 -> {
                val groupId =
                    backStackEntry.toRoute<StoryScreenRoute>().groupId
                StoryGroupScreen(navController, callback, groupId, null)
            }

            7 -> {
                android.support.v4.media.session.b_2.c(navController, callback, null)
            }

            8 -> {
                SettingsRoute(navController, callback, null, currentComposer, 0)
            }

            9 -> {
                StoriesRow(navController, callback, null)
            }

            // Decodes the route once and reads both fields from the same object. The values go
            // after the screen's view model, which is left to its default.
            10 -> {
                val route =
                    backStackEntry.toRoute<TournamentDetailRoute>()
                TournamentPage(
                    navController,
                    callback,
                    tournamentId = route.tournamentId,
                    tournamentName = route.tournamentName,
                )
            }

            11 -> {
                val route =
                    backStackEntry.toRoute<TournamentRewardRoute>()
                TournamentRewardScreen(
                    navController,
                    callback,
                    null,
                    route.tournamentId,
                    route.tournamentGameName,
                )
            }

            12 -> {
                BattleLogRoute(navController, callback)
            }

            13 -> {
                showUserDetail(navController, callback, null, currentComposer, 0)
            }

            // Decodes PhoneUpdateScreen twice. Each call builds a separate route object from the
            // same entry arguments, so phone and success come from the same data.
            14 -> {
                val phone =
                    backStackEntry.toRoute<PhoneUpdateScreen>().phone
                val success =
                    backStackEntry.toRoute<PhoneUpdateScreen>().success
                userDetailScreen(navController, callback, null, phone, success)
            }

            15 -> {
                // The decoded route is discarded and PhoneOtpScreen receives no route values. The
                // decoding still runs for this entry.
                backStackEntry.toRoute<PhoneOtpVerificationScreen>()
                PhoneOtpScreen(navController, callback, null)
            }

            16 -> {
                ComposeScreens.RouteScreen(navController, callback, null)
            }

            17 -> {
                RootNavGraph(navController, callback, null, null)
            }

            // Like kind 14, this decodes the same route type once per field read.
            18 -> {
                val gameId =
                    backStackEntry.toRoute<GameChallengeRoute>().gameId
                val challengeType =
                    backStackEntry.toRoute<GameChallengeRoute>().challengeType
                ClickableModifiers.GameChallengeScreen(
                    navController,
                    callback,
                    null,
                    gameId,
                    challengeType,
                )
            }

            // The screen's own view model comes first here, left to its default, and navController
            // last. Kind 21 uses the same order.
            19 -> {
                KycScreen(navGraphViewModel = callback, navController = navController)
            }

            20 -> {
                val fromTournament =
                    backStackEntry.toRoute<AgeVerificationScreen>().fromTournament
                AgeVerificationRoute(navController, callback, fromTournament, null)
            }

            21 -> {
                NavGraphHost(navGraphViewModel = callback, navController = navController)
            }

            22 -> {
                NavGraphRoute(navController, callback, null)
            }

            23 -> {
                ClickableModifiers.ChallengeScreen(navController, callback, null)
            }

            24 -> {
                UsernameSelectionRoute(navController, callback, null, currentComposer, 0)
            }

            25 -> {
                DialogState.DialogScreen(navController, callback, null)
            }

            26 -> {
                // gameId is the first argument, ahead of navController. This screen also takes two
                // trailing nulls instead of one.
                val gameId =
                    backStackEntry.toRoute<GameDetailRoute>().gameId
                GameDetailScreen(gameId, navController, callback, null, null)
            }

            else -> {
                // Acts as the default: every kind not listed above shows MatchmakingScreen.
                MatchmakingScreen(navController, callback, null)
            }
        }
    }
}
