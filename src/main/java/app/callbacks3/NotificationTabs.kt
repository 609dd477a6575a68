/*
 * The notifications screen's body below its scaffold: a bar with back and clear-all, the tab row
 * (Battlebucks, Friends) and the pager with one list per tab. The friends tab (page 1) lists the
 * friend notifications, the other every notification; each row is drawn by asState1, whose
 * accept and reject callbacks go to the view model as notification events. A tab click scrolls
 * the pager, and the screen follows the pager's page into selectedTab. Once an accepted challenge
 * has its game payload in the state, the game starts (asCallback3).
 */
package app.callbacks3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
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
        if (state.loading) CircularProgressIndicator()
        HorizontalPager(state = pagerState) { page ->
            val notifications = if (page == 1) state.friendsNotifications else state.allNotifications
            if (notifications.isEmpty()) {
                Text(text = stringResource(R.string.notifications_empty))
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(notifications.size) { index ->
                        asState1(notifications, page) { onNavigate(it as NotificationEvent) }(this, index)
                    }
                }
            }
        }
    }
}
