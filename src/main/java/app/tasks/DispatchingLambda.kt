/*
 * Factory functions that turn view models, coroutine scopes and Compose state into callbacks and
 * lazy-layout content blocks. Callbacks do their synchronous step first (an analytics event, a
 * view-model event or a state write) and only then launch suspending work in the supplied scope,
 * so that step never waits on the coroutine. Content builders return LazyListScope, LazyGridScope
 * or LazyStaggeredGridScope extension lambdas that emit items from the given data.
 */
package app.tasks

import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.base.AnalyticsBuilder
import app.base.BaseViewModel
import app.catalog.CatalogState
import app.catalog.ui.CatalogGridItem
import app.challenge.SelectFriend
import app.challenge.sheet.hideSheet
import app.games.tournaments.GameScreenViewModel
import app.grid.CardStyle
import app.history.HistoryTab
import app.history.scrollToTab
import app.lists.RowItem
import app.lists.StaggeredGridItem
import app.matches.MatchesState
import game.match.PlayNowViewModel
import app.matches.ui.MatchesList
import ad.reward.model.ClaimRequest
import ad.reward.model.CloseAdEvent
import app.analytics.AnalyticsSink
import app.options.NoOption
import app.options.SelectedOption
import app.shared.BannerItem
import app.support.TopicItem
import app.userprofile.UpdatePhone
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.GameDetailsData
import com.fenvetra.battlebucks.data.dto.response_body.UserPendingMatches
import j0.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import w0.v3_2

/**
 * Each call records AnalyticsEvent(6) and then launches scrollCoroutine with the given index;
 * launch returns at once, so tracking never waits on the scroll.
 */
fun DevicesSheetLambda(
   viewModel: BaseViewModel,
   scope: CoroutineScope,
   pagerState: d_2
): (Int) -> Unit {
    return { index ->
        viewModel.sendEffect(AnalyticsBuilder(6))
        scope.launch { scrollCoroutine(pagerState, index) }
    }

}
/**
 * The analytics event fires on every edit. After it, only digits are kept, at most ten of them, so
 * "+1 (555) 123-45678" becomes "1555123456". The field state and UpdatePhone both receive that
 * same string.
 */
fun PhoneField(
    onAnalyticsEvent: (AnalyticsBuilder) -> Unit,
    onUpdatePhone: (UpdatePhone) -> Unit,
    phone: MutableState<String>
) = { newVal: String ->
    onAnalyticsEvent(AnalyticsBuilder(2))
    val digitsOnly = newVal.filter { it.isDigit() }.take(10)
    phone.value = digitsOnly
    onUpdatePhone(UpdatePhone(digitsOnly))
}

/**
 * One staggered item per index; StaggeredGridItem receives the whole list plus the index rather
 * than the element.
 */
fun staggeredGridContent(
    list: List<Any>,
    style: CardStyle,
    onItemClick: (Any) -> Unit
): LazyStaggeredGridScope.() -> Unit = {
    items(list.size) { index ->
        StaggeredGridItem(list, style, onItemClick, index)
    }
}

/**
 * SelectFriend is dispatched before the sheet hide is launched, so the view model holds the friend
 * while the sheet is still being hidden.
 */
fun friendSelectedLambda(
    onEvent: (Any?) -> Any?,
    scope: CoroutineScope,
    sheetState: v3_2
): (FriendUser) -> Unit = { friendUser ->
    onEvent(SelectFriend(friendUser))
    scope.launch { hideSheet(sheetState) }
}

fun optionToggleLambda(
    option: Any,
    defaultLabel: String,
    onOptionChange: (SelectedOption) -> Unit
): (Boolean) -> Unit = {
    val label = when (option) {
        is SelectedOption -> option.label
        // A SelectedOption keeps its own label and only NoOption falls back to defaultLabel; any
        // other option type makes the callback throw NoWhenBranchMatchedException.
        NoOption -> defaultLabel
        else -> throw NoWhenBranchMatchedException()
    }
    // Flips the selection of an existing option, a new one starts unselected
    val selected = option is SelectedOption && !option.selected
    onOptionChange(SelectedOption(label, selected))
}

/**
 * Casting response.data to UserPendingMatches means any other payload throws ClassCastException. A
 * null count counts as zero, and the limit is read from preferences on every call, defaulting to
 * 5. With 4 pending and no stored limit, 4 < 5 calls onCanJoin, while 5 pending calls
 * onLimitReached.
 */
fun gamesPendingMatchesLambda(
    viewModel: GameScreenViewModel,
    onCanJoin: () -> Unit,
    onLimitReached: () -> Unit
): (BaseResponse<*>) -> Unit = { response ->
    response.data.toString()
    val pendingMatches = (response.data as UserPendingMatches).pendingMatches
    if ((pendingMatches ?: 0) < viewModel.userPreferences.sharedPreferences.getInt("PENDING_MATCH_LIMIT", 5)) {
        onCanJoin()
    } else {
        onLimitReached()
    }
}

/**
 * The view is stored before the caller's callback runs and canGoBack is read after it, so it
 * reflects whatever onWebViewCreated left.
 */
fun webViewCreatedLambda(
    onWebViewCreated: (WebView) -> Unit,
    webView: MutableState<WebView?>,
    canGoBack: MutableState<Boolean>
): (WebView) -> Unit = { view ->
    webView.value = view
    onWebViewCreated(view)
    canGoBack.value = view.canGoBack()
}

/**
 * The whole matches list is emitted as a single lazy item, so MatchesList composes as one unit
 * rather than one item per match.
 */
fun matchesListContent(
    state: MatchesState,
    onPrimaryAction: (Any) -> Unit,
    onSecondaryAction: (Any) -> Unit
): LazyListScope.() -> Unit = {
    item {
        MatchesList(state, onPrimaryAction, onSecondaryAction)
    }
}

/**
 * Same rule as gamesPendingMatchesLambda, reading preferences through PlayNowViewModel; a count
 * equal to the limit counts as reached.
 */
fun matchesPendingMatchesLambda(
    viewModel: PlayNowViewModel,
    onCanJoin: () -> Unit,
    onLimitReached: () -> Unit
): (BaseResponse<*>) -> Unit = { response ->
    response.data.toString()
    val pendingMatches = (response.data as UserPendingMatches).pendingMatches
    if ((pendingMatches ?: 0) < viewModel.userPreferences.sharedPreferences.getInt("PENDING_MATCH_LIMIT", 5)) {
        onCanJoin()
    } else {
        onLimitReached()
    }
}

fun catalogGridContent(
    state: CatalogState,
    onItemClick: (Any) -> Unit,
    onItemAction: (Any) -> Unit
): LazyGridScope.() -> Unit = {
    items(state.items) { item ->
        CatalogGridItem(item, onItemClick, onItemAction)
    }
}

/**
 * Topics come first and the banners are appended after them, with separate click callbacks.
 */
fun topicsListContent(
    topics: List<Any>,
    onTopicClick: (Any, Any) -> Unit,
    onBannerClick: () -> Unit
): LazyListScope.() -> Unit = {
    items(topics) { topic ->
        TopicItem(topic, onTopicClick)
    }
    // Drawable resource ids of the banners
    val banners = listOf(2131231127, 2131231128, 2131231129)
    items(banners) { banner ->
        BannerItem(banner, onBannerClick)
    }
}

/**
 * The response argument is ignored; the gameDetails captured when the callback was built is
 * written through update, which applies the copy atomically, and onLoaded runs only after that
 * write.
 */
fun gameDetailsLoadedLambda(
    viewModel: PlayNowViewModel,
    gameDetails: GameDetailsData,
    onLoaded: () -> Unit
): (BaseResponse<*>) -> Unit = { _ ->
    viewModel.state.update { it.copy(selectedGame = gameDetails) }
    onLoaded()
}

/**
 * The offer is closed first. True is reported only when metadata exists and its "type" entry
 * equals "GEM"; null metadata or a missing type give false.
 */
fun offerDismissLambda(
    viewModel: AnalyticsSink,
    offer: ClaimRequest,
    onDismissed: (Boolean) -> Unit
): (Boolean) -> Unit = {
    viewModel.onEvent(CloseAdEvent)
    val metadata = offer.params
    onDismissed((if (metadata != null) metadata["type"] as String? else null) == "GEM")
}

fun historyTabLambda(
    scope: CoroutineScope,
    selectedTab: MutableState<HistoryTab>,
    pagerState: d_2
): (HistoryTab) -> Unit = { tab ->
    selectedTab.value = tab
    scope.launch { scrollToTab(pagerState, tab) }
}

fun rowListContent(
    list: List<Any>,
    onPrimaryAction: (Any, Any) -> Unit,
    onSecondaryAction: (Any, Any) -> Unit
): LazyListScope.() -> Unit = {
    items(list.size) { index ->
        RowItem(list, onPrimaryAction, onSecondaryAction, index)
    }
}
