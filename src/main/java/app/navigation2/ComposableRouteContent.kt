/*
 * Content for a navigation destination. When invoked with a back stack entry, it decodes that
 * entry's arguments as an AuthRoute. It then passes the tab index and initial-loading flag to the
 * main scaffold, along with the controller, view model, new-user flag, challenge type and dismiss
 * callback held from construction.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.ui.screens.MainScaffold
import app.ui.screens.ScreenUtils
import challenge.ChallengeViewModel

class ComposableRouteContent(
    private val navController: NavController,
    private val viewModel: ChallengeViewModel,
    private val isNewUser: Boolean,
    private val challengeType: Int,
    private val onDismiss: () -> Unit
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Each toRoute call decodes the entry's saved arguments into a new AuthRoute, so the two
        // fields come from two separate decodes.
        val tabIndex = backStackEntry.toRoute<AuthRoute>().tabIndex
        val enableInitialLoading = backStackEntry.toRoute<AuthRoute>().enableInitialLoading
        ScreenUtils.MainScaffold(
            navController,
            viewModel,
            tabIndex,
            enableInitialLoading,
            isNewUser = isNewUser,
            challengeType = challengeType,
            onDismiss = onDismiss
        )
    }
}
