/*
 * Hosts the web view and wires up navigation. NavGraphHost collects the inventory UI state, then
 * starts navigation effects that link the inventory view model's graph to the given controller and
 * send events to the challenge view model. Finally it passes the state to ScreenContent, which
 * fills the screen with a black-backed web view using the state's URL, auth token and pixel screen
 * size.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import challenge.ChallengeViewModel
import navigation.HandleNavigationEvents
import app.billing.AuthDimensions
import app.inventory.InventoryState
import app.inventory.InventoryViewModel
import app.navhost.NavController2
import app.webview.WebViewScreen

@Composable
fun NavGraphHost(
    viewModel: InventoryViewModel = hiltViewModel(),
    navGraphViewModel: ChallengeViewModel,
    navController: NavController2
) {
    // Triggers recomposition on each emission, and collection pauses while the lifecycle is below
    // started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    HandleNavigationEvents(navController, viewModel.navigationEvents) { event, _ ->
        navGraphViewModel.onUserEvents(event)
    }

    ScreenContent(uiState)
}

@Composable
fun ScreenContent(state: InventoryState) {

    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val screenWidthPx: Int
    val screenHeightPx: Int
    with(density) {
        // For example, 360 dp at density 3.0 gives 1080.0 px, and toInt drops any fraction.
        screenWidthPx = configuration.screenWidthDp.dp.toPx().toInt()
        screenHeightPx = configuration.screenHeightDp.dp.toPx().toInt()
    }

    WebViewScreen(
        modifier =  Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape),
        url = state.webUrl,
        token = state.webAuthToken,
        dimensionInPixels = AuthDimensions(
            width = screenWidthPx,
            height = screenHeightPx
        )
    )
}
