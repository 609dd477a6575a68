/*
 * The home page's smaller parts: the loading layer drawn over the page (a shimmering screen with a
 * progress indicator), the page's foreground over the web view (the player's name, the selected
 * character and a load error, if any) and the helper that closes the play-now sheet (hides the
 * sheet, then clears GamesNowViewModel's sheet flag).
 */
package app.reward

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.loading.DashboardState
import app.ui.components.shimmerEffect
import app.util3.widthDp
import home.GamesNowViewModel
import home.HomeScreenState
import home.ToggleGameNowSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LoadingSection() {
    Box(modifier = Modifier.fillMaxSize().shimmerEffect(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun PlayNowScreen(dashBoardState: DashboardState, state: HomeScreenState, screenWidthDp: Int) {
    Column(modifier = Modifier.padding(widthDp(16))) {
        Text(text = dashBoardState.username)
        state.selectedCharacter?.let { Text(text = it.name) }
        state.error?.let { Text(text = it) }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
fun CoroutineScope.bottomSheetState(viewModel: GamesNowViewModel, sheetState: SheetState) {
    launch {
        sheetState.hide()
        viewModel.handleEvent(ToggleGameNowSheet(false))
    }
}
