/*
 * Renders the notifications screen: a route wires a view model to a stateless screen, and the
 * screen draws two tabs whose items are turned into cards. NotificationRoute reloads data once,
 * forwards navigation events and passes the collected state and callbacks down to
 * NotificationScreen. NotificationScreen keeps the pager page, the selected tab and the view
 * model's tab selection in step, shows errors as toasts and hands everything to NotificationTabs.
 * NotificationContent picks a card for one notification from the tab index and the notification's
 * type, status and kind.
 */
package app.callbacks3

import O3.y_2
import R0.N_2
import R0.t_2
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import cards.NotificationCard
import challenge.IncomingChallengeCard
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.FriendRequestData
import com.fenvetra.battlebucks.data.dto.response_body.GameModeCode
import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse
import com.fenvetra.battlebucks.data.dto.response_body.NotificationType
import app.base.UserEvents
import com.fenvetra.battlebucks.presentation.notification.viewmodel.NotificationEvent
import friends.FriendRequestCard
import java.time.Instant
import org.json.JSONObject
import app.model.NotificationModel as NotificationData
import app.model.NotificationInnerDataModel as NotificationDetails
import challenge.ChallengeViewModel
import navigation.HandleNavigationEvents
import rewards.RewardNotificationCard
import app.util3.JsonUtils as JsonParser
import utils.formatTimestamp
import notification.NotificationState
import notification.NotificationViewModel
import app.ui6.AppUtils
import x5.j_2

/**
 * The type is compared against enum names, so it matches only exact name strings. Tab index 1 is
 * the friends tab, matching the order of the tabs list in NotificationScreen. Every other index,
 * including 0, takes the else branch.
 */
@Composable
fun NotificationContent(
    tabIndex: Int,
    notificationData: NotificationData,
    onChallengeAccepted: (IncomingChallengeResponse) -> Unit,
    onChallengeRejected: (IncomingChallengeResponse) -> Unit,
    onFriendRequestAccepted: (String, String) -> Unit,
    onFriendRequestRejected: (String, String) -> Unit,
) {
    val notification = notificationData.data
    when (tabIndex) {
        1 -> {
            // An accepted-request notice gets a card whose first flag is true. It gets remembered
            // no-op click handlers, so it offers no actions.
            if (notification.type == NotificationType.FriendRequestAccepted.name) {
                val friendRequestData = NotificationData.parseEmptyFriendRequest(notification)
                if (friendRequestData != null) {
                    // The no-op lambdas are remembered without keys, so the same instances are
                    // reused across recompositions.
                    FriendRequestCard(
                        friendRequestData.avatar,
                        friendRequestData.username,
                        notificationData.updatedAt,
                        true,
                        false,
                        false,
                        remember { {} },
                        remember { {} },
                    )
                }
            } else if (notification.type == NotificationType.IncomingFriendRequest.name) {
                // The accepted and rejected flags come from the notification's action. For
                // example, an action equal to FriendRequestRejected's name gives false and then
                // true.
                val friendRequestData = NotificationData.parseEmptyFriendRequest(notification)
                if (friendRequestData != null) {
                    FriendRequestCard(
                        friendRequestData.avatar,
                        friendRequestData.username,
                        notificationData.updatedAt,
                        false,
                        notification.action == NotificationType.FriendRequestAccepted.name,
                        notification.action == NotificationType.FriendRequestRejected.name,
                        remember(
                            onFriendRequestRejected,
                            friendRequestData,
                            notificationData
                        ) { UserIdCallback(onFriendRequestRejected, friendRequestData, notificationData, 0) as () -> Unit },
                        remember(
                            onFriendRequestAccepted,
                            friendRequestData,
                            notificationData
                        ) { UserIdCallback(onFriendRequestAccepted, friendRequestData, notificationData, 1) as () -> Unit },
                    )
                }
            } else {
                // Any other type on the friends tab draws no card. It passes a full-width,
                // 10dp-high background modifier to this call instead.
                Box(
                    Modifier
                        .fillMaxWidth(1f)
                        .height(10.dp)
                        .background(Color(t_2.f.toULong()), N_2.a)
                )
            }
        }

        else -> {
            if (notification.type == NotificationType.IncomingFriendlyChallenge.name) {
                // runCatching turns any exception that escapes the block into null through
                // getOrNull. In that case no challenge card is drawn.
                val incomingChallengeResponse = runCatching {
                    // The payload's fields by name: the notification's data encoded through its
                    // serializer and read back as a map; a payload that does not encode gives an
                    // empty map (and so a default challenge).
                    val map = try {
                        val payload = JSONObject(JsonParser.json.encodeToString(j_2.E(JsonParser.json.b, NotificationDetails::class), notification))
                        payload.keys().asSequence().associateWith { payload.opt(it) }.toMutableMap()
                    } catch (e: Exception) {
                        emptyMap<String, Any?>().toMutableMap()
                    }
                    IncomingChallengeResponse(
                        "0",
                        "true",
                        map["gameID"].toString(),
                        map["gameName"].toString(),
                        null,
                        null,
                        GameModeCode.OneVsOne.ordinal.toString(),
                        "false",
                        map["opponentAvatar"].toString(),
                        map["opponentID"].toString(),
                        map["opponentUsername"].toString(),
                        null,
                        if (map["orientation"] != "PORTRAIT") "LANDSCAPE" else "PORTRAIT",
                        null,
                        null,
                    )
                }.getOrNull()
                // The expired flag is true once more than 35 seconds have passed since createdAt.
                // For example, createdAt at second 1000 and now at second 1036 gives 1035 < 1036,
                // so it is true. At second 1035 it is still false. Instant.parse expects an
                // ISO-8601 instant.
                if (incomingChallengeResponse != null) {
                    IncomingChallengeCard(
                        null,
                        formatTimestamp(notificationData.updatedAt),
                        onChallengeAccepted,
                        onChallengeRejected,
                        Instant.parse(notificationData.createdAt).epochSecond + 35 < Instant.now().epochSecond,
                        remember { {} },
                        incomingChallengeResponse,
                    )
                }
            } else if (notification.type == NotificationType.TournamentStarted.name) {
                // Tournament-start notices use the plain card with the notification's name and
                // body.
                NotificationCard(
                    notification.name,
                    formatTimestamp(notificationData.updatedAt),
                    notificationData.body,
                )
            } else {
                // Rank 1 marks a reward notice (the winner's), shown with its name and the prize.
                // Every other rank falls back to the plain name-and-body card.
                if (notification.rank == 1) {
                    RewardNotificationCard(
                        notification.name,
                        formatTimestamp(notificationData.updatedAt),
                        notification.prize,
                    )
                } else {
                    NotificationCard(
                        notification.name,
                        formatTimestamp(notificationData.updatedAt),
                        notificationData.body,
                    )
                }
            }
        }
    }
}

@Composable
fun NotificationRoute(
    navController: y_2,
    navGraphViewModel: ChallengeViewModel,
    notificationViewModel: NotificationViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so reload runs once when the route enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        notificationViewModel.reload()
    }

    // Every navigation event from the notification view model is handled against the nav
    // controller. One the handler does not act on goes to the shared challenge view model, which
    // acts on its own event types.
    HandleNavigationEvents(
        navController,
        notificationViewModel.navigationEvents,
        { event, _ -> (event as Any).let { if (it is AppUtils) navGraphViewModel.onEvent(it) } },
    )

    // Each new state emitted by the view model recomposes the screen with it.
    val state by notificationViewModel.uiStateFlow.collectAsState()
    NotificationScreen(
        onUserInputEvent = notificationViewModel::onUserEvents,
        onNavigate = notificationViewModel::onEvent,
        state = state
    )
}

@Composable
fun NotificationScreen(
    onUserInputEvent: (UserEvents) -> Unit,
    onNavigate: (NotificationEvent) -> Unit,
    state: NotificationState,
) {
    // Starts at 0 to match the pager's initial page, so the tab row and pager agree before the
    // first page emission.
    val selectedTab = remember { mutableIntStateOf(0) }

    // The page count is fixed at 2, one page per entry in tabs.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { 2 },
    )

    val tabs = listOf(
        stringResource(R.string.battlebucks),
        stringResource(R.string.friends),
    )

    val scope = rememberCoroutineScope()

    val context = LocalContext.current

    // snapshotFlow emits the current page at start and then on every change. This means
    // OnTabSelected(0) is sent once on entry, and each swipe updates both selectedTab and the view
    // model.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            selectedTab.intValue = page
            onUserInputEvent(UserEvents.OnTabSelected(page))
        }
    }

    // Keyed on the error, so a toast is shown only when it changes. An identical error that stays
    // in state is not shown again on recomposition.
    LaunchedEffect(state.error) {
        if (state.error != null) {
            Toast.makeText(context, state.error.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    // The pager state, selectedTab and coroutine scope are shared with NotificationTabs, so both
    // the tab row and the pager work from the same page state.
    Scaffold(containerColor = Color(t_2.b.toULong())) { paddingValues ->
        NotificationTabs(
            paddingValues,
            pagerState,
            onUserInputEvent,
            state,
            onNavigate,
            tabs,
            scope,
            selectedTab,
        )
    }
}
