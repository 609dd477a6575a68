/*
 * Builds the content for a match result card, a three-entry menu, a game list, a tab pager, a
 * tournament listing and several tournament dialogs, all through one three-argument function
 * object. invoke dispatches on variant, and first, second and third hold whatever that branch
 * casts them to: model objects, state holders, callbacks or the user id. Every branch casts p2 to
 * the composer and p3 to an Int flag word. Layout nodes are always built in the same order: b0,
 * then l(factory) or k0, then measure policy, locals, key hash and modifier. Callback lambdas are
 * kept in the value returned by N and are rebuilt and handed to h0 only when an input check
 * reports a change or that value is the l_2.a marker. Passing a variant with arguments of other
 * types fails at the first cast with ClassCastException.
 */
package app.ui.match

import B6.K_2
import G0.t_2
import K0.o_2
import K0.r_2
import X.v_2
import actions.MenuActionLambda
import androidx.compose.foundation.layout.VerticalAlignElement
import c1.A_2
import app.events2.EventDispatchAction as ActionLambda
import cards.GameCards
import clicks.GameClickLambda
import com.fenvetra.battlebucks.data.dto.response_body.TrophyDistributionRules
import dialogs.DialogActionLambda
import dividers.GradientDividers
import e0.V_2
import e0.W_2
import e0.e0_2
import e0.n0_2
import e0.n_2
import e0.u_2
import e0.x_2
import gamelist.ModifierLambda
import gamelist.PointerSuspendLambda
import games.GameListState
import app.base.TrackEvent
import grid.GridItemsLambda
import i1.j_2
import inputs.ValueLambda
import j0.O_2
import app.tournament.TournamentListingState
import menu.MenuItemLabel
import menu.MenuState
import battlelog.BattleLog
import pager.PageContent
import pager.PageSyncEffect
import pager.PagerLambda
import pages.PageSelectLambda
import paging.TabPagerState
import prompts.PromptDialogs
import r1.H_2
import r1.P_2
import battleresult.BattleResultInfo
import rules.RewardRules
import status.TournamentStatus
import tabs.TabStateLambda
import theme.AppColors
import theme.AppTypography
import tournament.EntryDialog
import tournament.LowBalanceDialog
import tournament.NoDialog
import tournament.RewardDistributionDialog
import tournament.TournamentPageState
import tournament.TryDialog
import app.privacy.PlayerColumn
import app.ui.common.UiUtils
import w0.H1_2
import w0.H4
import w0.T1_2
import w0.T3_2
import w0.d3_2
import w1.y_2
import y0.L_2
import y0.Z0_2
import y0.c0_2
import y0.l_2
import y0.m
import y0.p_2

/**
 * Composable content lambdas shared by several screens; [variant] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class MatchScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the tab pager. The start page for state.currentKey is read from state.selectedPages,
     * or 0 if absent, and a pager state is made from it and a page-count provider. PageSyncEffect
     * is attached so that page changes reach second. Derived selected-tab and tab-count holders
     * and a toggle are kept, and all of these go to PageContent inside D.d_2.d. first must be a
     * TabPagerState, and second and third must be one-argument callbacks.
     */
    private fun pagerContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as V_2
        val composer = p2 as m
        val changed = (p3 as Number).toInt()
        // And-ing with 0x11 keeps bits 0 and 4, so the test holds only when bit 4 is set and bit 0
        // is clear. For example, changed 18 gives 16 and passes, while 17 gives 17 and fails. Only
        // then is D consulted, and when it returns true only R runs and no pager content is built
        // on this call.
        if ((changed and 0x11) == 16 && (composer as p_2).D()) {
            (composer as p_2).R()
        } else {
            val state = first as TabPagerState
            // The page is read once per call and also seeds the selected-tab holder and the select
            // callback below, so all three start from the same page number.
            val initialPage = state.selectedPages[state.currentKey] ?: 0
            val composerImpl = composer as p_2
            composerImpl.X(2008635578)
            val stateChanged = composerImpl.h(state)
            var pageCount = composerImpl.N()
            val empty = l_2.a
            // PagerLambda(state, 0) is rebuilt only when h reports a different state or the stored
            // value is still the l_2.a marker. Otherwise the earlier provider is reused and O_2.b
            // keeps receiving the same function object.
            if (stateChanged || pageCount === empty) {
                pageCount = PagerLambda(state, 0)
                composerImpl.h0(pageCount)
            }
            val pageCountProvider = pageCount as () -> Int
            composerImpl.q(false)
            val pagerState = O_2.b(initialPage, pageCountProvider, composerImpl, 0, 2)
            composerImpl.X(2008639556)
            // The effect captures both pagerState and onPageChanged. It is rebuilt when either
            // changes, so a new callback from the caller replaces the one PageSyncEffect captured
            // earlier rather than leaving a stale one.
            val pagerChanged = composerImpl.f(pagerState)
            val onPageChanged = second as (Any?) -> Unit
            val effectChanged = pagerChanged or composerImpl.f(onPageChanged)
            var effect = composerImpl.N()
            if (effectChanged || effect === empty) {
                effect = PageSyncEffect(pagerState, onPageChanged, null)
                composerImpl.h0(effect)
            }
            val effectBlock = effect as Function2<Any?, Any?, Any?>
            composerImpl.q(false)
            // The effect block must be built and stored before this call, because L_2.e takes it
            // together with pagerState.
            L_2.e(pagerState, effectBlock, composerImpl)
            composerImpl.X(2008645633)
            // The selected-tab holder is keyed on state.revision through d, not on the state
            // object itself. Bumping revision therefore rebuilds TabStateLambda(state,
            // initialPage, 1) with whatever start page applies at that moment.
            val revisionChanged = composerImpl.d(state.revision)
            var selectedTab = composerImpl.N()
            if (revisionChanged || selectedTab === empty) {
                selectedTab = y0.d_2.u(TabStateLambda(state, initialPage, 1))
                composerImpl.h0(selectedTab)
            }
            val selectedTabState = selectedTab as Z0_2<Any?>
            // The tab-count holder is rebuilt only when the stored value equals the marker, which
            // means it is created once. Unlike the pager provider above, it does not follow a new
            // state object.
            var tabCount = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, 2008655140)
            if (tabCount === empty) {
                tabCount = y0.d_2.u(PagerLambda(state, 1))
                composerImpl.h0(tabCount)
            }
            val tabCountState = tabCount as Z0_2<Any?>
            // The toggle holder starts from false and is likewise created only once. PageContent
            // receives it alongside the two tab holders.
            var toggle = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, 2008661930)
            if (toggle === empty) {
                toggle = y0.d_2.C(false)
                composerImpl.h0(toggle)
            }
            val toggleState = toggle as c0_2<Any?>
            composerImpl.q(false)
            composerImpl.X(2008665605)
            // The select callback depends on both state and initialPage. Switching to a key whose
            // stored page differs therefore rebuilds PageSelectLambda(state, initialPage, 2).
            val selectChanged = composerImpl.h(state) or composerImpl.d(initialPage)
            var onSelect = composerImpl.N()
            if (selectChanged || onSelect === empty) {
                onSelect = PageSelectLambda(state, initialPage, 2)
                composerImpl.h0(onSelect)
            }
            val onSelectPage = onSelect as (Any?) -> Unit
            composerImpl.q(false)
            // PageContent re-reads first and second by cast instead of using the locals above.
            // These are the same objects, so both routes see identical values. third is passed
            // only here.
            D.d_2.d(
                pagerState, onSelectPage,
                t_2.d(
                    -582464272,
                    PageContent(
                        initialPage, first as TabPagerState, pagerState, second as (Any?) -> Unit,
                        third as (Any?) -> Unit, selectedTabState, toggleState, tabCountState
                    ),
                    composerImpl
                ), composerImpl, 384
            )
        }
        return Unit
    }

    /**
     * Builds the tournament listing: a column holding a header row and then one of three bodies,
     * chosen from first as a TournamentListingState. The body is a centred progress indicator
     * while loading, a centred error text when errorMessage is non-empty, or a grid of tournaments
     * otherwise. second is the event callback used by the back button and the grid items, and
     * third is the item-click callback.
     */
    private fun tournamentListContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as V_2
        val composer = p2 as m
        val changed = (p3 as Number).toInt()
        // Same flag test as in pagerContent: when bits 0 and 4 of changed give 16 and D is true,
        // only R runs.
        if ((changed and 0x11) == 16 && (composer as p_2).D()) {
            (composer as p_2).R()
        } else {
            val modifier = o_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
            val withInsets = n0_2.a(fillWidth, e0.b_2.e(composer).g)
            val column = u_2.a(e0.i_2.c, K0.b_2.m, composer, 0)
            val composerImpl = composer as p_2
            // P and the locals are read before b0 opens the node. The key-hash check after it then
            // compares against the value captured here.
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = K0.a_2.d(withInsets, composer)
            val factory = j_2.b
            // The node sequence opened here (l with factory when O is true, k0 otherwise, then
            // measure policy, locals, key hash and modifier) repeats for every row and box in this
            // class. Each such node is later closed by a q(true).
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = j_2.f
            y0.d_2.K(column, setMeasurePolicy, composer)
            val setLocals = j_2.e
            y0.d_2.K(columnLocals, setLocals, composer)
            val setKeyHash = j_2.i
            // The key hash is written only when O is true or the value from N differs from the
            // captured P. Repeated calls with an unchanged hash therefore skip the write.
            if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                V.w_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = j_2.c
            y0.d_2.K(columnModifier, setModifier, composer)

            // Header row: back button and title
            val headerPadding = androidx.compose.foundation.layout.a_2.p(
                modifier, 0.0F, UiUtils.heightDp(30), 0.0F, UiUtils.heightDp(10), 5
            )
            val centerVertically = K0.b_2.k
            val headerRow = e0.c0_2.a(e0.i_2.a, centerVertically, composer, 48)
            val headerKeyHash = composerImpl.P
            val headerLocals = composerImpl.m()
            val headerModifier = K0.a_2.d(headerPadding, composer)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.k0()
            }
            y0.d_2.K(headerRow, setMeasurePolicy, composer)
            y0.d_2.K(headerLocals, setLocals, composer)
            if (composerImpl.O || composerImpl.N() != headerKeyHash) {
                V.w_2.x(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            y0.d_2.K(headerModifier, setModifier, composer)
            // The back target is 40 wide. Its click sends an event through ActionLambda(20,
            // onEvent), which is rebuilt only when f reports that onEvent changed.
            val backSize = androidx.compose.foundation.layout.c_2.r(modifier, UiUtils.widthDp(40))
            composerImpl.X(860543688)
            val onEvent = second as (Any?) -> Unit
            val eventChanged = composerImpl.f(onEvent)
            var back = composerImpl.N()
            val empty = l_2.a
            if (eventChanged || back === empty) {
                back = ActionLambda(20, onEvent)
                composerImpl.h0(back)
            }
            val onBack = back as () -> Unit
            composerImpl.q(false)
            val backModifier = androidx.compose.foundation.d_2.c(backSize, false, null, onBack, 7)
            val backIcon = K5.h_2.G()
            val backDescription = z5.e_2.J(composer, 2131820617)
            val contentColor = R0.t_2.e
            T1_2.b(backIcon, backDescription, backModifier, contentColor, composer, 3072, 0)
            e0.c_2.b(e0_2.b(modifier, 1.0F), composer)
            val listing = first as TournamentListingState
            val statusLabel: String
            // Only ACTIVE selects the first status string. Every other status uses the second.
            // Each branch sits in its own X group with a distinct key, closed by q(false).
            if (listing.tournamentType == TournamentStatus.ACTIVE) {
                composerImpl.X(860560338)
                statusLabel = z5.e_2.J(composer, 2131821240)
                composerImpl.q(false)
            } else {
                composerImpl.X(860563411)
                statusLabel = z5.e_2.J(composer, 2131821269)
                composerImpl.q(false)
            }
            val titleSuffix = z5.e_2.J(composer, 2131821733).uppercase()
            // The title is the status label, one space, then the upper-cased suffix. For example,
            // labels "Open" and "cups" give "Open CUPS".
            val title = "$statusLabel $titleSuffix"
            val titleStyle = AppTypography.title()
            H4.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
            // This 40-wide spacer mirrors the 40-wide back button, and the e0_2.b spacers built
            // with 1.0 on either side of the title are identical, so the title sits symmetrically
            // between them.
            e0.c_2.b(androidx.compose.foundation.layout.c_2.v(modifier, UiUtils.widthDp(40)), composer)
            e0.c_2.b(e0_2.b(modifier, 1.0F), composer)
            // Closes the header row. Everything after this line belongs to the outer column.
            composerImpl.q(true)

            val center = K0.b_2.e
            // loading is tested first, so an error message is ignored while loading is true. The
            // error shows only when loading is false and errorMessage is non-null and non-empty.
            // In every other case the grid is built, even for an empty tournaments list.
            if (listing.isLoading) {
                composerImpl.X(-1361128876)
                val boxModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                val box = n_2.e(center, false)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val materialized = K0.a_2.d(boxModifier, composer)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(box, setMeasurePolicy, composer)
                y0.d_2.K(boxLocals, setLocals, composer)
                if (composerImpl.O || composerImpl.N() != boxKeyHash) {
                    V.w_2.x(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                y0.d_2.K(materialized, setModifier, composer)
                // The progress indicator uses the same contentColor as the back icon.
                d3_2.b(null, contentColor, 0.0F, 0L, 0, composer, 48, 29)
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                val errorMessage = listing.error
                // A null or empty message counts as no error and falls through to the grid branch.
                if (errorMessage != null && errorMessage.length != 0) {
                    composerImpl.X(-1360832144)
                    val boxModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                    val box = n_2.e(center, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val materialized = K0.a_2.d(boxModifier, composer)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(box, setMeasurePolicy, composer)
                    y0.d_2.K(boxLocals, setLocals, composer)
                    if (composerImpl.O || composerImpl.N() != boxKeyHash) {
                        V.w_2.x(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    y0.d_2.K(materialized, setModifier, composer)
                    val bodyStyle = AppTypography.body()
                    H4.b(errorMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                            65534)
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    composerImpl.X(-1360323620)
                    // The column spec comes from UiUtils.sizeDp(159.8). Spacing is 17.71
                    // horizontally and 40 vertically. Content padding is 15 on start, top and end,
                    // with 40 at the bottom. The top value uses widthDp while the bottom uses
                    // heightDp.
                    val columns = g0.a_2(UiUtils.sizeDp(159.8))
                    val horizontalSpacing = e0.i_2.g(UiUtils.sizeDp(17.71))
                    val verticalSpacing = e0.i_2.g(UiUtils.heightDp(40))
                    val start = UiUtils.widthDp(15)
                    val end = UiUtils.widthDp(15)
                    val top = UiUtils.widthDp(15)
                    val bottom = UiUtils.heightDp(40)
                    val contentPadding = W_2(start, top, end, bottom)
                    val gridModifier = x_2.c(modifier, 1.0F)
                    composerImpl.X(1203063756)
                    val tournaments = listing.tournamentList
                    // GridItemsLambda captures tournaments, listing, onEvent and onItemClick. It
                    // is rebuilt when any of the four changes, so grid clicks always reach the
                    // callbacks from the latest call.
                    val itemsChanged = composerImpl.h(tournaments) or composerImpl.h(listing) or composerImpl.f(onEvent)
                    val onItemClick = third as (Any?) -> Unit
                    val contentChanged = itemsChanged or composerImpl.f(onItemClick)
                    var items = composerImpl.N()
                    if (contentChanged || items === empty) {
                        items = GridItemsLambda(3, tournaments, listing, onEvent, onItemClick)
                        composerImpl.h0(items)
                    }
                    val gridContent = items as (Any?) -> Unit
                    composerImpl.q(false)
                    a1.c_2.I(columns, gridModifier, null, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, gridContent, composer, 0, 404)
                    composerImpl.q(false)
                }
            }
            // Closes the outer column opened at the start of this method, after whichever body was
            // chosen.
            composerImpl.q(true)
        }
        return Unit
    }

    /**
     * Dispatches on variant: 0 is the result card, 1 the menu entries, 2 the game list, 3 the
     * pager, 4 the tournament listing, and any other value the tournament dialogs. Every branch
     * returns Unit. rectangle, modifier and the l_2.a marker are read once here and shared by the
     * inline branches.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rectangle = R0.N_2.a
        val modifier = o_2.a
        val empty = l_2.a
        return when (variant) {
            0 -> {
                // Match result card: both players, entry amount and winnings
                p1 as v_2
                // Unlike the other branches, this one casts p3 without using it and never takes
                // the D/R path. The card is therefore rebuilt in full on every call.
                val composer = p2 as m
                (p3 as Number).toInt()
                val container = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.g(modifier, 1.0F)),
                    AppColors.panelBackground, rectangle
                )
                // The value 8 is reused as the card's bottom padding, as the height of the gap
                // after the divider, and as the footer row's bottom padding.
                val spacing = 8f
                val padded = androidx.compose.foundation.layout.a_2.p(container, 0.0F, 26f, 0.0F, spacing, 5)
                val centerHorizontally = K0.b_2.n
                val arrangement = e0.i_2.e
                val column = u_2.a(arrangement, centerHorizontally, composer, 54)
                val composerImpl = composer as p_2
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = K0.a_2.d(padded, composer)
                val factory = j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = j_2.f
                y0.d_2.K(column, setMeasurePolicy, composer)
                val setLocals = j_2.e
                y0.d_2.K(columnLocals, setLocals, composer)
                val setKeyHash = j_2.i
                if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                    V.w_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = j_2.c
                y0.d_2.K(columnModifier, setModifier, composer)
                val playersModifier = androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.g(modifier,
                        1.0F))
                val playersRow = e0.c0_2.a(arrangement, K0.b_2.k, composer, 54)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = K0.a_2.d(playersModifier, composer)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(playersRow, setMeasurePolicy, composer)
                y0.d_2.K(rowLocals, setLocals, composer)
                if (composerImpl.O || composerImpl.N() != rowKeyHash) {
                    V.w_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                y0.d_2.K(rowModifier, setModifier, composer)
                val match = first as BattleLog
                val players = match.players
                // third is the current user's id. The first player whose userId equals it is the
                // own side, and the first player whose userId differs is the opponent. With a null
                // players list, both sides get an empty avatar string and score 0.
                val userId = third as String
                // Each of these lookups scans players again for the same first match. When no
                // player matches, the avatar falls back to an empty string and the score to 0.
                val ownAvatar = players?.firstOrNull { it.userId == userId }?.avatarUrl ?: ""
                val result = second as BattleResultInfo
                val ownScore = players?.firstOrNull { it.userId == userId }?.score ?: 0
                // The own label is the literal "You" only when a matching player exists. Otherwise
                // null is passed for the label.
                val ownLabel = if (players?.firstOrNull { it.userId == userId } != null) "You" else null
                // Both player tiles receive the same won, lost, draw, pending and
                // onlyOpponentScored values from result. The two calls differ only in avatar, score and label.
                PlayerColumn(null, ownAvatar, ownScore, result.won, ownLabel, result.lost, result.draw, result.pending, result.onlyOpponentScored, null, null, composer, 805306368, 6)
                val versusIcon = x5.n_2.v(2131231598, composer, 0)
                val versusDescription = z5.e_2.J(composer, 2131821776)
                val verticalAlignment = K0.b_2.j
                q7.b_2.g(
                    versusIcon, versusDescription,
                    androidx.compose.foundation.layout.a_2.p(VerticalAlignElement(verticalAlignment), 0.0F, 0.0F, 10f, 0.0F,
                        11), null, null, 0.0F, null, composer, 0, 120
                )
                val opponentAvatar = players?.firstOrNull { it.userId != userId }?.avatarUrl ?: ""
                val opponentScore = players?.firstOrNull { it.userId != userId }?.score ?: 0
                composerImpl.X(-959461217)
                // In a bot match, the label is a string resource lower-cased with its first
                // character upper-cased; for example, "ABC DEF" becomes "Abc def". Otherwise it is
                // the name of the first non-matching player, which is null when there is none.
                val opponentLabel = if (result.pending) {
                    z5.e_2.J(composer, 2131821661).lowercase().replaceFirstChar { it.uppercase() }
                } else {
                    players?.firstOrNull { it.userId != userId }?.name
                }
                composerImpl.q(false)
                PlayerColumn(null, opponentAvatar, opponentScore, result.won, opponentLabel, result.lost, result.draw, result.pending, result.onlyOpponentScored, null, null, composer, 805306368, 6)
                // Closes the players row. The divider and footer that follow are children of the
                // outer column.
                composerImpl.q(true)

                // Faded divider line
                val dividerModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.g(modifier,
                        1.0F), 0.3f)
                val accent = AppColors.accent
                val white = R0.t_2.e
                // The divider's background is a gradient over three colours in this order: accent,
                // white passed through R0.t_2.c with 0.01, and plain white.
                val fadedWhite = R0.t_2.c(white, 0.01F)
                n_2.a(
                    androidx.compose.foundation.a_2.a(
                        dividerModifier,
                        i9.e_2.b(listOf(R0.t_2(accent), R0.t_2(fadedWhite), R0.t_2(white))), null, 6
                    ), composer, 6
                )
                e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, spacing), composer)

                // Footer row: entry amount and, when available, winnings
                val footerPadding = androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, 0.0F, 0.0F, spacing, 7)
                val startArrangement = e0.i_2.a
                val footerRow = e0.c0_2.a(startArrangement, verticalAlignment, composer, 0)
                val footerKeyHash = composerImpl.P
                val footerLocals = composerImpl.m()
                val footerModifier = K0.a_2.d(footerPadding, composer)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(footerRow, setMeasurePolicy, composer)
                y0.d_2.K(footerLocals, setLocals, composer)
                if (composerImpl.O || composerImpl.N() != footerKeyHash) {
                    V.w_2.x(footerKeyHash, composerImpl, footerKeyHash, setKeyHash)
                }
                y0.d_2.K(footerModifier, setModifier, composer)
                // The e0_2.b spacers, built with 0.4 before the entry group, 0.5 after it and 0.4
                // after the winnings, separate the footer groups. When winnings are hidden, only
                // the first two spacers are emitted.
                e0.c_2.b(e0_2.b(modifier, 0.4F), composer)
                val entryRow = e0.c0_2.a(startArrangement, verticalAlignment, composer, 0)
                val entryKeyHash = composerImpl.P
                val entryLocals = composerImpl.m()
                val entryModifier = K0.a_2.d(modifier, composer)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(entryRow, setMeasurePolicy, composer)
                y0.d_2.K(entryLocals, setLocals, composer)
                if (composerImpl.O || composerImpl.N() != entryKeyHash) {
                    V.w_2.x(entryKeyHash, composerImpl, entryKeyHash, setKeyHash)
                }
                y0.d_2.K(entryModifier, setModifier, composer)
                // The entry group is the formatted label in the label style, using accent run
                // through R0.t_2.c with 0.5 and size 12, followed by a 16-sized coin icon with 2
                // of start padding and then the reward.
                val entryLabel = UiUtils.formatLabel(z5.e_2.J(composer, 2131820863))
                val labelStyle = AppTypography.label()
                val labelColor = R0.t_2.c(accent, 0.5F)
                val labelSize = J5.e_2.t(12)
                val labelWeight = y_2.i
                H4.b(entryLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(labelStyle, labelColor, labelSize, labelWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777208), composer, 0, 0,
                        65534)
                val coinIcon = x5.n_2.v(2131231013, composer, 0)
                val coinDescription = z5.e_2.J(composer, 2131820626)
                val iconSize = 16f
                val coinSize = androidx.compose.foundation.layout.c_2.r(modifier, iconSize)
                val iconPadding = 2f
                q7.b_2.g(coinIcon, coinDescription, androidx.compose.foundation.layout.a_2.p(coinSize, iconPadding, 0.0F, 0.0F, 0.0F, 14), null,
                        null, 0.0F, null, composer, 384, 120)
                // The entry fee is shown through toString, with no number formatting applied.
                val reward = match.rewards?.entryFee.toString()
                val amountStyle = AppTypography.amount()
                val amountWeight = y_2.j
                H4.b(reward, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(amountStyle, accent, J5.e_2.t(10), amountWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777208),
                        composer, 0, 0, 65534)
                composerImpl.q(true)
                e0.c_2.b(e0_2.b(modifier, 0.5F), composer)
                composerImpl.X(-959374197)
                val finished = result.onlyOpponentScored
                val won = result.won
                // Winnings appear when the match is finished or already won. An unfinished, unwon
                // match shows only the entry group.
                if (finished || won) {
                    val winningsLabel: String
                    // won is checked before tied. The tied branch and the remaining branch select
                    // the same string resource, each inside its own keyed group.
                    if (won) {
                        composerImpl.X(-959370973)
                        winningsLabel = z5.e_2.J(composer, 2131821793)
                        composerImpl.q(false)
                    } else if (result.lost) {
                        composerImpl.X(-959368312)
                        winningsLabel = z5.e_2.J(composer, 2131821302)
                        composerImpl.q(false)
                    } else {
                        composerImpl.X(-959366200)
                        winningsLabel = z5.e_2.J(composer, 2131821302)
                        composerImpl.q(false)
                    }
                    val winningsRow = e0.c0_2.a(startArrangement, verticalAlignment, composer, 0)
                    val winningsKeyHash = composerImpl.P
                    val winningsLocals = composerImpl.m()
                    val winningsModifier = K0.a_2.d(modifier, composer)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(winningsRow, setMeasurePolicy, composer)
                    y0.d_2.K(winningsLocals, setLocals, composer)
                    if (composerImpl.O || composerImpl.N() != winningsKeyHash) {
                        V.w_2.x(winningsKeyHash, composerImpl, winningsKeyHash, setKeyHash)
                    }
                    y0.d_2.K(winningsModifier, setModifier, composer)
                    H4.b(UiUtils.formatLabel(winningsLabel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            P_2.a(AppTypography.label(), R0.t_2.c(accent, 0.5F), J5.e_2.t(12), labelWeight, null, null, 0L, null, null, 0,
                            0L, null, null, 16777208), composer, 0, 0, 65534)
                    q7.b_2.g(x5.n_2.v(2131231013, composer, 0), z5.e_2.J(composer, 2131820626),
                            androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.r(modifier,
                            iconSize), iconPadding, 0.0F, 0.0F, 0.0F, 14), null, null, 0.0F, null, composer, 384, 120)
                    val winningsStyle = P_2.a(AppTypography.amount(), accent, J5.e_2.t(10), amountWeight, null, null, 0L, null, null, 0, 0L, null, null,
                            16777208)
                    // result.prizePool is shown through toString too, like the entry fee above.
                    H4.b(result.prizePool.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, winningsStyle, composer, 0,
                            0, 65534)
                    composerImpl.q(true)
                    e0.c_2.b(e0_2.b(modifier, 0.4F), composer)
                }
                T3_2.e(composerImpl, false, true, true)
                Unit
            }
            // Emits three menu entries, labelled by MenuItemLabel(menu, 0), (menu, 1) and (menu,
            // 2). Each gets its own MenuActionLambda built from onOptionSelected and onDismiss,
            // with 13, 14 and 15 respectively, and the same menuBackground fill. H1_2.h is called
            // between the entries.
            1 -> {
                // Dropdown menu with three entries
                p1 as x_2
                val composer = p2 as m
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val menu = third as MenuState
                    val firstLabel = t_2.d(720949887, MenuItemLabel(menu, 0), composer)
                    val composerImpl = composer as p_2
                    composerImpl.X(336836454)
                    val onOptionSelected = first as (Any?) -> Unit
                    val selectedChanged = composerImpl.f(onOptionSelected)
                    val onDismiss = second as (Any?) -> Unit
                    val firstChanged = selectedChanged or composerImpl.f(onDismiss)
                    var firstAction = composerImpl.N()
                    // Each entry's action is rebuilt only when f reports a change in
                    // onOptionSelected or onDismiss, or on first use when the stored value is the
                    // marker.
                    if (firstChanged || firstAction === empty) {
                        firstAction = MenuActionLambda(onOptionSelected, onDismiss, 13)
                        composerImpl.h0(firstAction)
                    }
                    val onFirstClick = firstAction as () -> Unit
                    composerImpl.q(false)
                    val menuColor = AppColors.menuBackground
                    H1_2.f(firstLabel, onFirstClick, androidx.compose.foundation.a_2.b(modifier, menuColor, rectangle), null, null, false, null,
                            null, null, composerImpl, 390)
                    H1_2.h(null, 0.0F, 0L, composerImpl, 0, 7)
                    val secondLabel = t_2.d(980043624, MenuItemLabel(menu, 1), composerImpl)
                    composerImpl.X(336876262)
                    val secondChanged = composerImpl.f(onOptionSelected) or composerImpl.f(onDismiss)
                    var secondAction = composerImpl.N()
                    if (secondChanged || secondAction === empty) {
                        secondAction = MenuActionLambda(onOptionSelected, onDismiss, 14)
                        composerImpl.h0(secondAction)
                    }
                    val onSecondClick = secondAction as () -> Unit
                    composerImpl.q(false)
                    H1_2.f(secondLabel, onSecondClick, androidx.compose.foundation.a_2.b(modifier, menuColor, rectangle), null, null, false, null,
                            null, null, composerImpl, 390)
                    H1_2.h(null, 0.0F, 0L, composerImpl, 0, 7)
                    val thirdLabel = t_2.d(-69328377, MenuItemLabel(menu, 2), composerImpl)
                    composerImpl.X(336916038)
                    val thirdChanged = composerImpl.f(onOptionSelected) or composerImpl.f(onDismiss)
                    var thirdAction = composerImpl.N()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = MenuActionLambda(onOptionSelected, onDismiss, 15)
                        composerImpl.h0(thirdAction)
                    }
                    val onThirdClick = thirdAction as () -> Unit
                    composerImpl.q(false)
                    H1_2.f(thirdLabel, onThirdClick, androidx.compose.foundation.a_2.b(modifier, menuColor, rectangle), null, null, false, null,
                            null, null, composerImpl, 390)
                }
                Unit
            }
            // first is a GameListState, second receives tracking events and third receives game
            // clicks. The list column and the not-ready overlay are both children of one box built
            // from fillWidth.
            2 -> {
                // Game list item: one card per visible game, with a loading overlay until ready
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as m
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                    val box = n_2.e(K0.b_2.a, false)
                    val composerImpl = composer as p_2
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = K0.a_2.d(fillWidth, composer)
                    val factory = j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = j_2.f
                    y0.d_2.K(box, setMeasurePolicy, composer)
                    val setLocals = j_2.e
                    y0.d_2.K(boxLocals, setLocals, composer)
                    val setKeyHash = j_2.i
                    if (composerImpl.O || composerImpl.N() != boxKeyHash) {
                        V.w_2.x(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = j_2.c
                    y0.d_2.K(boxModifier, setModifier, composer)
                    val gameList = first as GameListState
                    val catalog = gameList.catalog
                    // A null catalog gives an empty list. Only the box, an empty column and, if
                    // not ready, the overlay are then emitted.
                    val games = catalog?.games ?: emptyList()
                    val listModifier = androidx.compose.foundation.layout.c_2.g(modifier, 1.0F)
                    composerImpl.X(-1581071364)
                    var modifierFactory = composerImpl.N()
                    // ModifierLambda(2) is created once and reused. Its result is appended to the
                    // column modifier only while isReady is false, so the column chain differs
                    // between the ready and not-ready states.
                    if (modifierFactory === empty) {
                        modifierFactory = ModifierLambda(2)
                        composerImpl.h0(modifierFactory)
                    }
                    val gameListModifier = modifierFactory as (Any?) -> Any?
                    composerImpl.q(false)
                    val ready = gameList.isReady
                    // widthDp(16) and heightDp(6) are applied on top of whichever modifier chain
                    // was picked.
                    val columnPadding = androidx.compose.foundation.layout.a_2.m(
                        if (!ready) listModifier.o(gameListModifier.invoke(modifier) as r_2) else listModifier,
                        UiUtils.widthDp(16), UiUtils.heightDp(6)
                    )
                    val column = u_2.a(e0.i_2.c, K0.b_2.m, composer, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = K0.a_2.d(columnPadding, composer)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(column, setMeasurePolicy, composer)
                    y0.d_2.K(columnLocals, setLocals, composer)
                    if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                        V.w_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    y0.d_2.K(columnModifier, setModifier, composer)
                    composerImpl.X(1146561015)
                    // The loop visits every game, including hidden ones. The trailing 6-high
                    // spacer runs for each game, while the card and the divider appear only when
                    // isVisible is true; the tracking event is sent when a card is clicked. Each pass
                    // opens and closes two keyed groups, whether or not the game is visible.
                    for (game in games) {
                        val gameName = game.name
                        val entryCost = game.entryCost
                        // game_id is passed as it is. game_name and entry_cost are built with
                        // toString, so a null entryCost becomes the text "null" in the event even
                        // though the card shows 0.
                        val params = mapOf(
                            "game_id" to game.id,
                            "game_name" to gameName.toString(),
                            "entry_cost" to entryCost.toString()
                        )
                        val event = TrackEvent("1v1_enter_match_button_clicked", params)
                        composerImpl.X(1146581791)
                        val visible = game.isVisible
                        if (visible) {
                            val gameTitle = gameName.toString().uppercase()
                            // durationSeconds is integer-divided by 60 before being joined with "
                            // min" by K_2.f. For example, 150 seconds gives 2, because the
                            // 30-second remainder is dropped.
                            val duration = K_2.f(game.durationSeconds / 60, " min")
                            val cost = entryCost ?: 0
                            val slots = game.slots
                            // Missing slots give a filled count of 0 and a capacity of 0. A null
                            // entryCost shows as cost 0.
                            val filled = slots?.filled ?: 0
                            val capacity = slots?.capacity ?: 0
                            composerImpl.X(-1317916125)
                            val onGameClick = third as (Any?) -> Unit
                            // GameClickLambda(18, onGameClick, game) captures both the callback
                            // and this game. It is rebuilt when f reports a change in either, so
                            // each card calls back with its own game.
                            val clickChanged = composerImpl.f(onGameClick) or composerImpl.f(game)
                            var click = composerImpl.N()
                            if (clickChanged || click === empty) {
                                click = GameClickLambda(18, onGameClick, game)
                                composerImpl.h0(click)
                            }
                            val onClick = click as () -> Unit
                            composerImpl.q(false)
                            val trackedClick: () -> Unit = {
                                (second as (Any?) -> Unit).invoke(event)
                                onClick()
                            }
                            GameCards.gameCard(null, gameTitle, duration, game.imageUrl, cost, filled, capacity, trackedClick, composer, 0)
                        }
                        composerImpl.q(false)
                        composerImpl.X(1146605591)
                        if (visible) {
                            // After each visible card comes a 20-high spacer and a gradient
                            // divider running from dividerStart to R0.t_2.i.
                            e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, 20f), composer)
                            val dividerStart = AppColors.dividerStart
                            val dividerEnd = R0.t_2.i
                            GradientDividers.gradientDivider(null, 0.0F, listOf(R0.t_2(dividerStart), R0.t_2(dividerEnd)), composer, 384, 3)
                        }
                        composerImpl.q(false)
                        e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, 6f), composer)
                    }
                    // Closes the loop group and then the column. The overlay below is added after
                    // the column, inside the same box.
                    composerImpl.q(false)
                    composerImpl.q(true)
                    composerImpl.X(-1581003898)
                    if (!ready) {
                        // Overlay that swallows touches while the list is not ready
                        val overlayModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                        composerImpl.X(-1580997887)
                        var pointerBlock = composerImpl.N()
                        if (pointerBlock === empty) {
                            // PointerSuspendLambda(2, null) is stored once. It is passed to A_2.b
                            // together with Unit, so the overlay keeps the same handler for as
                            // long as it stays present.
                            pointerBlock = PointerSuspendLambda(2, null)
                            composerImpl.h0(pointerBlock)
                        }
                        val consumeTouches = pointerBlock as Function2<Any?, Any?, Any?>
                        composerImpl.q(false)
                        val blockingModifier = A_2.b(overlayModifier, Unit, consumeTouches)
                        val overlay = n_2.e(K0.b_2.e, false)
                        val overlayKeyHash = composerImpl.P
                        val overlayLocals = composerImpl.m()
                        val materialized = K0.a_2.d(blockingModifier, composer)
                        val overlayFactory = j_2.b
                        composerImpl.b0()
                        if (composerImpl.O) {
                            composerImpl.l(overlayFactory)
                        } else {
                            composerImpl.k0()
                        }
                        y0.d_2.K(overlay, j_2.f, composer)
                        y0.d_2.K(overlayLocals, j_2.e, composer)
                        val overlaySetKeyHash = j_2.i
                        if (composerImpl.O || composerImpl.N() != overlayKeyHash) {
                            V.w_2.x(overlayKeyHash, composerImpl, overlayKeyHash, overlaySetKeyHash)
                        }
                        y0.d_2.K(materialized, j_2.c, composer)
                        // Draws drawable 2131231084 inside the overlay box, which is aligned with
                        // K0.b_2.e, the same alignment named center in the listing method.
                        K5.h_2.g(null, 2131231084, null, null, 0L, false, null, 0, composer, 0, 253)
                        composerImpl.q(true)
                    }
                    // Closes the not-ready group and then the outer box. Both calls run whether or
                    // not the overlay was added.
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                Unit
            }
            3 -> pagerContent(p1, p2, p3)
            4 -> tournamentListContent(p1, p2, p3)
            else -> {
                // Tournament dialogs, chosen by the current dialog state
                p1 as v_2
                val composer = p2 as m
                (p3 as Number).toInt()
                // screenState.dialog selects EntryDialog, LowBalanceDialog,
                // RewardDistributionDialog, TryDialog or NoDialog. Each case draws inside its own
                // keyed group. NoDialog draws nothing, and any other value closes its group and
                // throws NoWhenBranchMatchedException. A null tournament is tolerated by every
                // case.
                val screenState = first as TournamentPageState
                val dialog = screenState.currentDialog
                val isEntryDialog = dialog == EntryDialog.INSTANCE
                val tournament = screenState.tournament
                val onEvent = second as (Any?) -> Unit
                if (isEntryDialog) {
                    val composerImpl = composer as p_2
                    composerImpl.X(1548860062)
                    composerImpl.X(327059353)
                    // The message is plain text followed by a second string in the highlight
                    // colour. The index returned by g is handed to e inside finally, so that call
                    // happens even when appending throws.
                    val builder = r1.d_2()
                    builder.b(z5.e_2.J(composerImpl, 2131821608))
                    composerImpl.X(327065155)
                    val highlight = AppColors.highlight
                    val styleIndex = builder.g(H_2(highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65534))
                    try {
                        builder.b(z5.e_2.J(composerImpl, 2131821517))
                    } finally {
                        builder.e(styleIndex)
                    }
                    composerImpl.q(false)
                    val message = builder.h()
                    composerImpl.q(false)
                    val entryFee = tournament?.registrationFeeCoins
                    // isPrivate is true only when the tournament asks for an access code. A null
                    // tournament gives false here and a null entryFee.
                    val isPrivate = tournament?.isAccessCodeRequired == true
                    composerImpl.X(327081084)
                    val valueChanged = composerImpl.f(onEvent)
                    var valueAction = composerImpl.N()
                    // The value-change, confirm and dismiss callbacks all wrap onEvent, using
                    // ValueLambda 27, ActionLambda 26 and ActionLambda 27. Each is rebuilt only
                    // when onEvent changes or the stored value is the marker.
                    if (valueChanged || valueAction === empty) {
                        valueAction = ValueLambda(27, onEvent)
                        composerImpl.h0(valueAction)
                    }
                    val onValueChange = valueAction as (Any?) -> Unit
                    val confirmChanged = V.w_2.B(composerImpl, false, 327085844, onEvent)
                    var confirmAction = composerImpl.N()
                    if (confirmChanged || confirmAction === empty) {
                        confirmAction = ActionLambda(26, onEvent)
                        composerImpl.h0(confirmAction)
                    }
                    val onConfirm = confirmAction as () -> Unit
                    val dismissChanged = V.w_2.B(composerImpl, false, 327092541, onEvent)
                    var dismissAction = composerImpl.N()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = ActionLambda(27, onEvent)
                        composerImpl.h0(dismissAction)
                    }
                    val onDismiss = dismissAction as () -> Unit
                    composerImpl.q(false)
                    PromptDialogs.promptDialog(message, null, entryFee, isPrivate, screenState.accessCode, onValueChange, null, null, onConfirm, onDismiss, false,
                            0L, 0L, null, null, composerImpl, 0, 0, 31938)
                    composerImpl.q(false)
                } else if (dialog == LowBalanceDialog.INSTANCE) {
                    val composerImpl = composer as p_2
                    composerImpl.X(1550336840)
                    composerImpl.X(327107950)
                    // Retry wraps third rather than onEvent, so its change check watches third.
                    // Dismiss still wraps onEvent, through ActionLambda 29.
                    val onRetry = third as (Any?) -> Unit
                    val retryChanged = composerImpl.f(onRetry)
                    var retryAction = composerImpl.N()
                    if (retryChanged || retryAction === empty) {
                        retryAction = ActionLambda(28, onRetry)
                        composerImpl.h0(retryAction)
                    }
                    val onRetryClick = retryAction as () -> Unit
                    val dismissChanged = V.w_2.B(composerImpl, false, 327117270, onEvent)
                    var dismissAction = composerImpl.N()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = ActionLambda(29, onEvent)
                        composerImpl.h0(dismissAction)
                    }
                    val onDismiss = dismissAction as () -> Unit
                    composerImpl.q(false)
                    io.sentry.config.a_2.d(onRetryClick, onDismiss, composerImpl, 0)
                    composerImpl.q(false)
                } else if (dialog == RewardDistributionDialog.INSTANCE) {
                    val composerImpl = composer as p_2
                    composerImpl.X(1550913781)
                    // rules is null when the tournament or its rules are null, and the null is
                    // passed straight on to rewardRulesDialog.
                    val rules: TrophyDistributionRules? = tournament?.trophyDistributionRules
                    composerImpl.X(327129526)
                    val closeChanged = composerImpl.f(onEvent)
                    var closeAction = composerImpl.N()
                    if (closeChanged || closeAction === empty) {
                        closeAction = DialogActionLambda(0, onEvent)
                        composerImpl.h0(closeAction)
                    }
                    val onClose = closeAction as () -> Unit
                    composerImpl.q(false)
                    RewardRules.rewardRulesDialog(rules, null, onClose, composerImpl, 0)
                    composerImpl.q(false)
                } else if (dialog == TryDialog.INSTANCE) {
                    val composerImpl = composer as p_2
                    composerImpl.X(1551314704)
                    composerImpl.X(327138831)
                    val builder = r1.d_2()
                    // The message is the upper-cased prefix joined with a space, then the attempt
                    // text in highlight, then the upper-cased concatenation of two resources. For
                    // example, 1 try used of maxTriesPerEntry 3 gives "2 OF 3 ". A missing profile
                    // counts as 0 tries used, and a null tournament prints its maximum as "null".
                    val prefix = V.w_2.p(z5.e_2.J(composerImpl, 2131821270), " ").uppercase()
                    builder.b(prefix)
                    val highlight = AppColors.highlight
                    val styleIndex = builder.g(H_2(highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65534))
                    try {
                        val used = tournament?.tournamentProfile?.triesCount ?: 0
                        builder.b("${used + 1} OF ${tournament?.maxTriesPerEntry} ")
                    } finally {
                        builder.e(styleIndex)
                    }
                    val suffix = (z5.e_2.J(composerImpl, 2131821753) + z5.e_2.J(composerImpl, 2131821603)).uppercase()
                    builder.b(suffix)
                    val message = builder.h()
                    composerImpl.q(false)
                    val dialogTitle = z5.e_2.J(composerImpl, 2131821264)
                    val buttonText = z5.e_2.J(composerImpl, 2131821219).uppercase()
                    composerImpl.X(327165686)
                    val confirmChanged = composerImpl.f(onEvent)
                    var confirmAction = composerImpl.N()
                    if (confirmChanged || confirmAction === empty) {
                        confirmAction = DialogActionLambda(1, onEvent)
                        composerImpl.h0(confirmAction)
                    }
                    val onConfirm = confirmAction as () -> Unit
                    val dismissChanged = V.w_2.B(composerImpl, false, 327170334, onEvent)
                    var dismissAction = composerImpl.N()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = DialogActionLambda(2, onEvent)
                        composerImpl.h0(dismissAction)
                    }
                    val onDismiss = dismissAction as () -> Unit
                    composerImpl.q(false)
                    // Unlike the entry prompt, this one passes a title, the highlight colour and
                    // an upper-cased button text. Its confirm and dismiss use DialogActionLambda 1
                    // and 2, both built on onEvent.
                    PromptDialogs.promptDialog(message, dialogTitle, null, false, null, null, null, null, onConfirm, onDismiss, false, highlight, 0L, buttonText,
                            null, composerImpl, 0, 48, 21756)
                    composerImpl.q(false)
                } else {
                    if (dialog != NoDialog.INSTANCE) {
                        val composerImpl = composer as p_2
                        composerImpl.X(327057438)
                        composerImpl.q(false)
                        throw NoWhenBranchMatchedException()
                    }
                    // NoDialog opens and closes an empty keyed group and shows no dialog.
                    val composerImpl = composer as p_2
                    composerImpl.X(1552777005)
                    composerImpl.q(false)
                }
                Unit
            }
        }
    }
}
