/*
 * Lays out the tournament detail screen as a full-size box. The box holds a scrolling leaderboard
 * list and an overlay-gated content area, both fed by the same TournamentPageState and callbacks.
 * While the expanded state is true, the box is blurred, dimmed and extended with a
 * StateActions-built modifier. Values cached in the composer slots are rebuilt only when their
 * slot is empty or their inputs change. The box node is opened before its children are emitted and
 * closed at the end.
 */
package app.tournament2

import Se.d0_2
import Ue.f_2
import app.common.StateActions
import app.content.VisibleTournamentContent
import app.leaderboard.LeaderboardListContent
import tournament.TournamentPageState
import e0.V_2
import f0.x_2
import y0.Z0_2
import y0.c0_2
import y0.m
import y0.p_2

/**
 * The constructor arguments are captured once and read on every composition of this content.
 */
class TournamentDetailContent(
    private val `$expandedState`: c0_2<Any?>,
    private val `$pagerState`: d0_2<androidx.paging.PagingData<Any>>,
    private val `$inputState`: x_2,
    private val `$tournamentState`: TournamentPageState,
    private val `$onClick`: () -> Unit,
    private val `$onSelect`: (Any) -> Unit,
    private val `$style`: Z0_2<Any?>,
    private val `$navController`: String,
    private val `$context`: f_2,
    private val `$onItemClick`: (Any) -> Unit
) : Function3<V_2, m, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: V_2, composer: m, changed: Int) {
        // Skips the whole body when the changed bits mark it unchanged and composer.D() permits
        // skipping.
        if ((changed and 0x11) == 16 && (composer as p_2).D()) {
            composer.R()
            return
        }
        val composerImpl = composer as p_2
        val modifier = K0.o_2.a
        // Read on every pass, so toggling the expanded state switches blur radius 4f to 0f and
        // alpha 0.3f to 1.0f.
        val isExpanded = `$expandedState`.value as Boolean
        // Blurred and dimmed while expanded
        val modifierWithBlur = J5.e_2.j(
          K5.h_2.p(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), if (isExpanded) 4f else 0f, R0.N_2.a),
          if (isExpanded) 0.3f else 1.0f
        )
        composerImpl.X(-919227480)
        var expandedModifier = composerImpl.N()
        val empty = y0.l_2.a
        // The StateActions factory is stored in the slot only on first use, when the slot still
        // holds the empty marker, and reused afterwards.
        if (expandedModifier === empty) {
            expandedModifier = StateActions(`$expandedState`, 23)
            composerImpl.h0(expandedModifier)
        }
        val modifierFactory = expandedModifier as Function1<Any?, Any?>
        composerImpl.q(false)
        // Only the expanded layout chains in the factory's result for the base modifier on top of
        // the blur and alpha.
        val boxModifier =
          if (isExpanded) modifierWithBlur.o(modifierFactory.invoke(modifier) as K0.r_2)
          else modifierWithBlur

        // Box layout node
        val measurePolicy = e0.n_2.e(K0.b_2.h, false)
        val compoundKey = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = K0.a_2.d(boxModifier, composerImpl)
        val factory = i1.j_2.b
        composerImpl.b0()
        // O selects between creating a new node from the factory and reusing the existing one; the
        // measure policy, locals and modifier are then written into it.
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.k0()
        }
        y0.d_2.K(measurePolicy, i1.j_2.f, composerImpl)
        y0.d_2.K(localMap, i1.j_2.e, composerImpl)
        val setCompoundKey = i1.j_2.i
        // The compound key is written only when inserting or when the stored value differs from
        // the current key.
        if (composerImpl.O || composerImpl.N() != compoundKey) {
            V.w_2.x(compoundKey, composerImpl, compoundKey, setCompoundKey)
        }
        y0.d_2.K(materialized, i1.j_2.c, composerImpl)

        val pagingItems = S3.h_2.a(`$pagerState`, composerImpl)
        val listModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        composerImpl.X(327399399)
        val tournamentState = `$tournamentState`
        // The list content is rebuilt when the paging items, the state or either callback changes;
        // changes to the expanded state or style alone keep the cached content.
        val invalid = composerImpl.h(pagingItems) or composerImpl.h(tournamentState) or
          composerImpl.f(`$onClick`) or composerImpl.f(`$onSelect`)
        var listContent = composerImpl.N()
        if (invalid || listContent === empty) {
            listContent = LeaderboardListContent(pagingItems, tournamentState, `$onClick`, `$expandedState`, `$style`, `$onSelect`)
            composerImpl.h0(listContent)
        }
        val listContentFunction = listContent as Function1<Any?, Unit>
        composerImpl.q(false)
        // Fills the width and passes the input state along with the cached list content.
        s7.e_2.i(listModifier, `$inputState`, null, false, null, null, null, false, listContentFunction, composerImpl, 6, 252)

        val visibleModifier = androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.g(modifier, 1.0f))
        // Shows the visible content only while the state has no overlay; the lambda is keyed with
        // a fixed group number.
        androidx.compose.animation.a_2.b(
          tournamentState.overlay == null,
          visibleModifier,
          null,
          null,
          null,
          G0.t_2.d(
            -1471720022,
            VisibleTournamentContent(tournamentState, `$onSelect`, `$navController`, `$context`, `$onItemClick`),
            composerImpl
          ),
          composerImpl,
          196656,
          28
        )
        // Closes with true, unlike the false used after each cached-slot block.
        composerImpl.q(true)
    }
}
