/*
 * The Compose root of MainActivity (the shell, ScreenContent kind 3, shows it): the navigation
 * host of the app's graph (NavGraphBuilderAction) with the activity's navigation view model
 * (ChallengeViewModel). Where it starts is the start-up decision: a signed-in user (preferences'
 * isLoggedIn) goes to the dashboard (AuthRoute), anyone else to the onboarding pages; the login
 * screen follows the onboarding. The navigation view model's effects are carried out here. A push
 * tap's intent ("type") then opens the notifications. Over the host it shows the incoming-challenge
 * prompt while the view model holds a challenge. The wallet is reloaded when a purchase grants gems
 * (the activity's gemsRefreshTrigger).
 */
package mainui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.battle.ui.BattleScreenContent
import app.billing2.GameDetailEvent
import app.navigation2.AuthRoute
import app.navigation2.BattleBucksRoute
import app.navigation2.ChallengeEvents
import app.navigation2.IntentTypeHandler
import app.navigation2.NavGraphBuilderAction
import app.util3.UserPreferences
import com.fenvetra.battlebucks.presentation.MainActivity
import navigation.HandleNavigationEvents

class MainActivityContent(private val activity: MainActivity) : (Any?, Any?) -> Any {

    /** Called by the shell with its composer; the content composes through the current one. */
    override fun invoke(composer: Any?, changed: Any?): Any {
        Content()
        return Unit
    }

    @Composable
    private fun Content() {
        val navController = rememberNavController()
        activity.navController = navController
        val preferences = activity.startupViewModel.sharedPrefUtils
        val viewModel = activity.viewModel
        // Decided once per composition of the host: signing in or out later navigates instead.
        val startDestination = remember { startDestination(preferences) }
        NavHost(
            navController = navController,
            startDestination = startDestination,
            builder = NavGraphBuilderAction(navController, viewModel, preferences, false, 0) { activity.finish() },
        )
        // The navigation view model's effects (the Google sign-in's next screen or its error).
        HandleNavigationEvents(navController, viewModel.navigationEvents)
        LaunchedEffect(navController) { IntentTypeHandler(activity.intent, navController)() }
        // At the start and after each purchase that granted gems: the purchase view model loads
        // the signed-in player's profile, season and wallet (kept in Room).
        LaunchedEffect(activity.gemsRefreshTrigger.intValue) { activity.appViewModel.handleEvent(GameDetailEvent) }
        // Another player's challenge (the navigation view model holds it with its notification)
        // shows the incoming-challenge prompt over every screen: accept, decline or close.
        val navState by viewModel.stateFlow.collectAsState()
        val visible = remember { mutableStateOf<Any?>(false) }
        LaunchedEffect(navState.notificationType) { visible.value = navState.notificationType != null }
        AnimatedVisibility(visible = visible.value == true && navState.incomingChallengeResponse != null) {
            BattleScreenContent(navState, navController, activity, viewModel, visible, 8).invoke(this, currentComposer, 0)
        }
    }

    companion object {
        /** Dashboard for a signed-in user, else the onboarding pages. */
        fun startDestination(preferences: UserPreferences): BattleBucksRoute =
            if (preferences.isLoggedIn()) AuthRoute() else ChallengeEvents
    }
}
