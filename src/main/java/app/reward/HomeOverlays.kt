/*
 * The home page's smaller parts: the loading layer drawn over the page (a shimmering screen with a
 * progress indicator), the page's foreground over the web view (the player's name, the stories row,
 * the daily reward column, the selected character and a load error, if any) and the helper that
 * closes the play-now sheet (hides the sheet, then clears GamesNowViewModel's sheet flag). The
 * foreground's buttons report through the first commit's handlers: a story group through
 * InputActionMapper's story case, the daily reward column's buttons through DailyRewardContent
 * (the daily reward dialog, the ad rewards to MapScreen) or DailyRewardButton, all to the home view
 * model, whose navigation HomeScreen follows.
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
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.base.UserEvents
import app.ui.InputActionMapper
import home.HomeAction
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
    val viewModel = hiltViewModel<GamesNowViewModel>()
    val onUserEvent: (Any) -> Unit = remember(viewModel) { { viewModel.onUserEvents(it as UserEvents) } }
    val onStoryClick = remember(viewModel) { InputActionMapper(onUserEvent, { viewModel.handleEvent(it as HomeAction) }, 14) }
    Column(modifier = Modifier.padding(widthDp(16))) {
        Text(text = dashBoardState.username)
        Row {
            state.storiesData.forEach { group ->
                TextButton(onClick = { onStoryClick(group.id) }) { Text(text = group.name) }
            }
        }
        // The daily reward column (the daily reward and the ad rewards buttons) once the week's
        // rewards have loaded; until then the column whose daily reward is not there yet.
        if (state.dailRewardDialogueBoxData != null) {
            val onHomeAction: (Any) -> Unit = remember(viewModel) { { viewModel.handleEvent(it as HomeAction) } }
            DailyRewardContent(screenWidthDp, onUserEvent, onHomeAction, state)(currentComposer, 0)
        } else {
            DailyRewardButton(screenWidthDp, onUserEvent)(currentComposer, 0)
        }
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
