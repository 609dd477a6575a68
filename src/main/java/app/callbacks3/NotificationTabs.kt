/*
 * The notifications screen's body below its scaffold: a bar with back and clear-all, the tab row
 * (Battlebucks, Friends) and the pager, whose pages are PagerLambda's notifications page (kind 0:
 * loading, empty, or the list of page 0's every notification and page 1's friend notifications).
 * Its rows' accept and reject callbacks go to the view model as notification events. A tab click
 * scrolls the pager, and the screen follows the pager's page into selectedTab. Once an accepted
 * challenge has its game payload in the state, the game starts (asCallback3).
 */
package app.callbacks3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.base.UserEvents
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.presentation.notification.viewmodel.NotificationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notification.ErrorMessageEvent
import notification.NotificationState

@Composable
fun NotificationTabs(
    paddingValues: PaddingValues,
    pagerState: PagerState,
    onUserInputEvent: (UserEvents) -> Unit,
    state: NotificationState,
    onNavigate: (NotificationEvent) -> Unit,
    tabs: List<String>,
    scope: CoroutineScope,
    selectedTab: MutableIntState,
) {
    val context = LocalContext.current
    LaunchedEffect(state.launchUnityGame) { asCallback3(state, context) }
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { onUserInputEvent(UserEvents.OnBackClick) }) {
                Text(text = stringResource(R.string.back))
            }
            Text(text = stringResource(R.string.notifications_title), modifier = Modifier.weight(1f))
            // ErrorMessageEvent is the view model's clear-all.
            TextButton(onClick = { onNavigate(ErrorMessageEvent) }) {
                Text(text = stringResource(R.string.notifications_clear_all))
            }
        }
        TabRow(selectedTabIndex = selectedTab.intValue) {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTab.intValue == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(text = title) },
                )
            }
        }
        val onRowEvent = remember(onNavigate) { { event: Any -> onNavigate(event as NotificationEvent) } }
        HorizontalPager(state = pagerState) { page ->
            // The page sits inside the padded column, so its own padding is none.
            PagerLambda(state, PaddingValues(0.dp), onRowEvent, 0)(this, page, currentComposer, 0)
        }
    }
}
