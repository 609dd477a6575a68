/*
 * The Compose root of MainActivity (the shell, ScreenContent kind 3, shows it): the navigation
 * host of the app's graph (NavGraphBuilderAction) with the activity's navigation view model
 * (ChallengeViewModel). Where it starts is the start-up decision: a signed-in user (preferences'
 * isLoggedIn) goes to the dashboard (AuthRoute), anyone else to the onboarding pages; the login
 * screen follows the onboarding. A push tap's intent ("type") then opens the notifications. The
 * wallet is reloaded when a purchase grants gems (the activity's gemsRefreshTrigger).
 */
package mainui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.billing2.GameDetailEvent
import app.navigation2.AuthRoute
import app.navigation2.BattleBucksRoute
import app.navigation2.ChallengeEvents
import app.navigation2.IntentTypeHandler
import app.navigation2.NavGraphBuilderAction
import app.util3.UserPreferences
import com.fenvetra.battlebucks.presentation.MainActivity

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
        LaunchedEffect(navController) { IntentTypeHandler(activity.intent, navController)() }
        // At the start and after each purchase that granted gems: the purchase view model loads
        // the signed-in player's profile, season and wallet (kept in Room).
        LaunchedEffect(activity.gemsRefreshTrigger.intValue) { activity.appViewModel.handleEvent(GameDetailEvent) }
    }

    companion object {
        /** Dashboard for a signed-in user, else the onboarding pages. */
        fun startDestination(preferences: UserPreferences): BattleBucksRoute =
            if (preferences.isLoggedIn()) AuthRoute() else ChallengeEvents
    }
}
