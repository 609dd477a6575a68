/*
 * Builds lazy-list and WebView content for four different screens from one function object,
 * choosing the behaviour by an integer kind fixed at construction. Each public constructor stores
 * its typed arguments in the same seven untyped fields and sets the kind. invoke then casts those
 * fields back to the types that kind expects. Kinds 0, 2 and 3 receive a lazy list builder and add
 * sticky headers and items whose composable bodies are separate renderer objects; kind 1 receives
 * a WebView and starts a page load. Because the fields are untyped, a field only has meaning
 * together with the kind that wrote it.
 */
package app.battle.ui3

import android.webkit.WebView
import app.battle.challenge.SlotContent
import app.battle.ui.BattleScreenContent
import app.compose.FriendListRenderer
import app.core2.ApplicationScope
import app.coroutines.jobs.CoroutineLauncher
import app.friends3.GameChallengeState
import app.friends3.TrackAnalyticsEvent
import home.HomeLambda
import app.home.HomeTabsContent
import app.tournament2.TournamentListRows as ComposableSingletons
import app.tournament2.PrizeListItems
import app.ui.compose2.DialogContent
import app.webview.DelayedRunCoroutine
import ui.screen.ComposableLambda
import lazylist.LazyListBuilder
import loadstate.LoadStateError
import loadstate.LoadStateLoading
import loadstate.LoadStateNotLoading
import material.ComposeIcon
import paging.ChallengeItemState
import runtime.MutableState
import runtime.MutableState2
import app.challenge.ChallengeUiState

/**
 * Private, so that only the four typed constructors below can pick a kind; this keeps each kind
 * paired with the field types its invoke branch later casts to.
 */
class FriendsLazyContent private constructor(
    kind: Int,
    state: Any?,
    extra: Any?,
    scope: Any?,
    onAction: (Any?) -> Unit,
    content: Any?,
    holder: Any?
) : Function1<Any?, Any?> {
    /**
     * Selects the invoke branch: 0 builds the friends list, 1 loads a WebView, 2 builds the tab
     * list, and any other value builds the tournament page list. Only the constructors set it.
     */
    val kind: Int
    val state: Any?
    val extra: Any?
    val scope: Any?
    val onAction: (Any?) -> Unit
    val content: Any?
    val holder: Any?

    constructor(
        state: ChallengeItemState,
        content: ChallengeUiState,
        extra: () -> Unit,
        scope: MutableState2<Boolean>,
        holder: MutableState<Int?>,
        onAction: (Any?) -> Unit
    ) : this(
        3,
        state,
        extra,
        scope,
        onAction,
        content,
        holder
    )

    /**
     * Kind 0, the friends picker: extra is a popup message that is read only for the analytics
     * event sent when no friends exist, and content is the selection callback.
     */
    constructor(
        state: GameChallengeState,
        onAction: (Any?) -> Unit,
        extra: String?,
        content: (Any?) -> Unit,
        scope: ApplicationScope,
        holder: ComposeIcon
    ) : this(0, state, extra, scope, onAction, content, holder)

    /**
     * Kind 1, the WebView loader: extra is the URL and state the optional token, content is the
     * flag set once a load is started, and holder is run through a delayed coroutine in scope.
     */
    constructor(
        extra: String,
        state: String?,
        scope: ApplicationScope,
        onAction: (Any?) -> Unit,
        content: MutableState2<Boolean>,
        holder: () -> Unit
    ) : this(
        1,
        state,
        extra,
        scope,
        onAction,
        content,
        holder
    )

    /**
     * Kind 2, the tab list: state is the tab list whose size sets the row count, scope is a second
     * list, and the two arrays are passed to every tab row unchanged.
     */
    constructor(
        state: ArrayList<Any?>,
        scope: ArrayList<Any?>,
        onAction: (Any?) -> Unit,
        holder: MutableState2<Boolean>,
        content: Array<MutableState2<Boolean>>,
        extra: Array<MutableState2<Boolean>>
    ) : this(2, state, extra, scope, onAction, content, holder)

    /**
     * Every constructor path goes through this one block, so all seven fields are filled even when
     * a kind never reads some of them.
     */
    init {
        this.kind = kind
        this.state = state
        this.extra = extra
        this.scope = scope
        this.onAction = onAction
        this.content = content
        this.holder = holder
    }

    /**
     * Runs the branch for the current kind and always returns Unit. obj must be a LazyListBuilder
     * for kinds 0, 2 and 3 and a WebView for kind 1; otherwise the first cast throws.
     */
    override fun invoke(obj: Any?): Any {
        when (this.kind) {
            0 -> {
                val listScope = obj as LazyListBuilder
                val challengeState = state as GameChallengeState
                val onSelect = content as (Any?) -> Unit
                val onEvent = onAction
                val friendsSectionItem = FriendsSectionItem(challengeState, onSelect, onEvent, 0)
                // The header is always added first, before any loading check, so it is present in
                // every state of the friends list.
                LazyListBuilder.stickyHeader(listScope, ComposableLambda(-1224728115, friendsSectionItem, true))
                // While loading, only the loading row is added below the header, because both body
                // conditions further down require isLoading to be false.
                if (challengeState.isLoading) {
                    LazyListBuilder.item(listScope, FriendsComposableSingletons.loadingItem)
                }
                val applicationScope = scope as ApplicationScope
                val composeIcon = holder as ComposeIcon
                val playWithFriends = challengeState.isFriendlyMenu
                val isLoading = challengeState.isLoading
                // Not loading with play-with-friends on shows friends or search results. Not
                // loading with it off shows the preview instead. Loading shows neither.
                if (!isLoading && playWithFriends) {
                    // A null searchResults means the full friend list or its empty notice is
                    // shown. A non-null value, even an empty one, switches to the search results
                    // item.
                    if (challengeState.searchResults == null) {
                        if (challengeState.friends.isEmpty()) {
                            // With no friends, an unavailable notice is added and an analytics
                            // event is sent from inside list building, so the event is sent again
                            // each time this builder runs with the same state.
                            val wishGameUnavailable = DialogContent(challengeState, 7)
                            LazyListBuilder.item(listScope, ComposableLambda(83412690, wishGameUnavailable, true))
                            val gameData = challengeState.gameDetail
                            // Missing game info yields empty strings for id and name, so the event
                            // map always carries both keys; a missing popup message is sent empty.
                            val gameId = gameData?.game?.id ?: ""
                            val mapOf = mapOf(
                                "game_id" to gameId,
                                "feature_available" to "play_with_friends",
                                "popup_message" to (extra as String?).orEmpty(),
                                "game_name" to (gameData?.game?.name ?: "")
                            )
                            onEvent.invoke(
                                TrackAnalyticsEvent(
                                    "play_with_friends_coming_soon_shown",
                                    mapOf
                                )
                            )
                        } else {
                            // Rows are counted from filteredList, not friends. For example, 10
                            // friends with 3 visible produce 3 rows.
                            val intValue = challengeState.filteredList.size
                            val helpers = HomeLambda(
                                13
                            )
                            val friendListRenderer = FriendListRenderer(
                                challengeState,
                                onSelect,
                                applicationScope,
                                onEvent,
                                composeIcon
                            )
                            LazyListBuilder.items(
                                listScope,
                                intValue,
                                helpers,
                                ComposableLambda(1475118052, friendListRenderer, true),
                                4
                            )
                        }
                    } else {
                        val wishGameAvailable = FriendsSectionItem(challengeState, onSelect, onEvent, 1)
                        LazyListBuilder.item(listScope, ComposableLambda(1774647680, wishGameAvailable, true))
                    }
                }
                if (!isLoading && !playWithFriends) {
                    // Shown when play-with-friends is off; it gets the same scope, icon and event
                    // callback that the friend rows use.
                    val preview = BattleScaffoldContent(1, applicationScope, challengeState, onEvent, composeIcon)
                    LazyListBuilder.item(listScope, ComposableLambda(2038014429, preview, true))
                }
                return Unit
            }
            1 -> {
                val obj2 = obj as WebView
                val url = extra as String
                // Loading only when the current URL differs stops repeated calls from reloading
                // the same page, and the loaded flag is set only in that case.
                if (obj2.url != url) {
                    val hashMap = LinkedHashMap<String, String>()
                    val token = state as String?
                    // The token, when present, is sent as a bearer header with the page request
                    if (token != null) {
                        hashMap["Authorization"] = "Bearer $token"
                    }
                    // The overload with headers is used only when a header exists, so without a
                    // token the plain loadUrl is called.
                    if (!hashMap.isEmpty()) {
                        obj2.loadUrl(url, hashMap)
                    } else {
                        obj2.loadUrl(url)
                    }
                    (content as MutableState2<Boolean>).value = true
                }
                val onLoaded = holder as () -> Unit
                // The delayed callback is launched on every invocation, not only when a new load
                // starts. After that, the WebView itself is passed to onAction.
                CoroutineLauncher.launch(
                    scope as ApplicationScope,
                    null,
                    null,
                    DelayedRunCoroutine(onLoaded, null),
                    3
                )
                onAction.invoke(obj2)
                return Unit
            }
            2 -> {
                val obj3 = obj as LazyListBuilder
                val tabs = state as ArrayList<Any?>
                // One row per tab. HomeTabsContent receives the tab list and the other fields
                // unchanged, and picks the entry for each index.
                val intValue = tabs.size
                val tabsContent = HomeTabsContent(
                    scope as ArrayList<Any?>,
                    tabs,
                    onAction,
                    holder as MutableState2<Any?>,
                    content as Array<MutableState2<Any?>>,
                    extra as Array<MutableState2<Any?>>
                )
                LazyListBuilder.items(obj3, intValue, null, ComposableLambda(1964927328, tabsContent, true), 6)
                return Unit
            }
            else -> {
                val listScope = obj as LazyListBuilder
                val pagingItems = state as ChallengeItemState
                // The refresh state is read once here; loadState() is read again for each later
                // check.
                val isLoading2 = pagingItems.loadState.refresh is LoadStateLoading
                val pageState = content as ChallengeUiState
                // By operator precedence this means (neither refresh nor append is loading) or an
                // error message is present. Example: refresh loading with no error message adds
                // the loading row; the same with an error message goes on to the error check
                // instead.
                if (!isLoading2 && pagingItems.loadState.append !is LoadStateLoading || pageState.errorMessage != null) {
                    // The error row is added when either refresh or append failed; otherwise no
                    // status row is added at this point.
                    if (pagingItems.loadState.refresh !is LoadStateError && pagingItems.loadState.append !is LoadStateError) {
                        val notLoading = pagingItems.loadState.refresh is LoadStateNotLoading
                    } else {
                        LazyListBuilder.item(listScope, ComposableSingletons.errorItem)
                    }
                } else {
                    LazyListBuilder.item(listScope, ComposableSingletons.loadingItem)
                }
                val myTournament = pageState.isLoading
                val selectedJoinedTournament = pageState.errorMessage
                // Page state picks the main body. Loading with no error shows a progress row. Any
                // error message shows the error content, taking priority over loading. Only
                // otherwise are the header and the entry lists built.
                if (myTournament && selectedJoinedTournament == null) {
                    LazyListBuilder.item(listScope, ComposableSingletons.progressItem)
                } else if (selectedJoinedTournament != null) {
                    val tournamentDetailPage = DialogContent(pageState, 9)
                    LazyListBuilder.item(listScope, ComposableLambda(1474330213, tournamentDetailPage, true))
                } else {
                    val selection = holder as MutableState<Int?>
                    val onBack = extra as () -> Unit
                    val expanded = scope as MutableState2<Boolean>
                    val battleScreenContent = BattleScreenContent(pageState, onBack, expanded, selection, onAction)
                    LazyListBuilder.stickyHeader(listScope, ComposableLambda(1728978545, battleScreenContent, true))
                    val suitable = pagingItems.itemCount
                    val details = pageState.details
                    // When the paging source has no items yet, rows are built from the detail
                    // entries. Example: 0 paged items and 3 entries give 3 slot rows, 0 paged
                    // rows and no kind-1 prize rows below.
                    if (suitable <= 0) {
                        details?.entries?.size
                        val intValue2 = details?.entries?.size ?: 0
                        val slotContent = SlotContent(pageState, 1)
                        LazyListBuilder.items(listScope, intValue2, null, ComposableLambda(-1025987822, slotContent, true), 6)
                    }
                    val intValue3 = pagingItems.itemCount
                    val createState = PrizeListItems(pagingItems, pageState, 0)
                    LazyListBuilder.items(listScope, intValue3, null, ComposableLambda(-152896265, createState, true), 6)
                    val entryCount = details?.entries?.size ?: 0
                    // Extra prize rows are added when the paging source has items and the details
                    // hold more entries than that; the count used is the full entry count, not
                    // the difference.
                    if (pagingItems.itemCount > 0 && entryCount > pagingItems.itemCount) {
                        val intValue4 = details?.entries?.size ?: 0
                        val prizeListItem = PrizeListItems(pagingItems, pageState, 1)
                        LazyListBuilder.items(listScope, intValue4, null, ComposableLambda(1246948681, prizeListItem, true), 6)
                    }
                    if (details != null) {
                        val entries = details.entries
                        // The empty row needs entries to be present and empty and no paged items;
                        // null details or null entries add nothing.
                        if (entries != null && entries.isEmpty() && pagingItems.itemCount == 0) {
                            LazyListBuilder.item(listScope, ComposableSingletons.emptyItem)
                        }
                    }
                }
                // The footer is added in every page state, including loading and error.
                LazyListBuilder.item(listScope, ComposableSingletons.footerItem)
                return Unit
            }
        }
    }
}
