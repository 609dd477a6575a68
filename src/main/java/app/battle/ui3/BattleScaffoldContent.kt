/*
 * Holds two composable bodies behind one Function3, chosen by index. Index 0 calls BattleActionBar
 * with two cached SheetAction callbacks. Every other index lays out state.gamesData with a
 * GameCard for each visible game and H1_2.h and e0.c_2.b calls between entries. While
 * state.isActive is false, that branch also adds an extra modifier to the list and an overlay
 * holding a pointer block and an AppImage. Both bodies get the composer and a change mask as the
 * second and third arguments, and both call only R() when the mask test and D() allow it.
 */
package app.battle.ui3

import B6.K_2
import R0.t_2
import Ue.f_2
import app.actionbar.BattleActionBar
import app.battle.DeferredActionRunner as ClickActions
import app.friends3.GameChallengeState as BattleState
import app.base.TrackEvent
import app.gamecard.GameCard
import K5.h_2.g as AppImage
import app.model.GameModeModel as GameInfo
import gamelist.ModifierLambda
import app.theme.dividerColor
import app.util.appContext
import app.ui.common.UiUtils.heightDp
import app.ui.common.UiUtils.widthDp
import c1.A_2
import e0.u_2
import e0.x_2
import g1.N_2
import kotlin.jvm.functions.Function3
import w0.H1_2
import w0.v3_2
import y0.o0_2
import gamelist.PointerSuspendLambda as PointerInputBlock

class BattleScaffoldContent(
    val index: Int,
    val scope: f_2,
    val state: BattleState,
    val onEvent: (Any) -> Unit,
    val sheetState: v3_2
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped and are cast in each branch, so a wrong type for o1, o2 or o3
     * throws ClassCastException before anything runs. Any index other than 0, negative ones
     * included, takes the list branch.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (index) {
            0 -> {
                val paddingValues = o1 as x_2
                val `$composer` = o2 as y0.m
                val `$changed` = (o3 as Number).toInt()
                if (((`$changed` and 0x11) == 16) && (`$composer` as y0.p_2).D()) {
                    `$composer`.R()
                } else {
                    val actionBarState = state.actionBarState
                    // entryCost falls back to 0 when no game is selected or the selected game has
                    // none. For example, a null selectedGame gives BattleActionBar a cost of 0.
                    val entryCost = state.selectedGame?.entryCost ?: 0
                    val composer = `$composer` as y0.p_2
                    composer.X(-749188612)
                    // Non-short-circuit or makes every f/h call run on each pass. SheetAction(0)
                    // is rebuilt and stored through h0 only when one of these checks returns true
                    // or the value from N() equals the y0.l_2.a marker; otherwise the value from
                    // N() is reused.
                    val firstInvalid = composer.f(onEvent) or composer.h(state) or composer.h(scope) or composer.f(sheetState)
                    var firstCached = composer.N()
                    val empty = y0.l_2.a
                    if (firstInvalid || firstCached == empty) {
                        val action = SheetAction(0, scope, state, onEvent, sheetState)
                        composer.h0(action)
                        firstCached = action
                    }
                    val firstAction = firstCached as () -> Unit
                    // The second callback follows the same rule with SheetAction(1). Its check
                    // chain starts from w_2.B, which gets the composer, false, a constant and
                    // onEvent, and its result is or-ed with the same three checks.
                    val secondInvalid = V.w_2.B(composer, false, -749159062, onEvent) or composer.h(state) or composer.h(scope) or composer.f(sheetState)
                    var secondCached = composer.N()
                    if (secondInvalid || secondCached == empty) {
                        val action = SheetAction(1, scope, state, onEvent, sheetState)
                        composer.h0(action)
                        secondCached = action
                    }
                    val secondAction = secondCached as () -> Unit
                    composer.q(false)
                    BattleActionBar(actionBarState, entryCost, firstAction, secondAction, composer, 0)
                }
                return Unit
            }
            else -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.a_2
                val `$composer` = o2 as y0.m
                val `$changed` = (o3 as Number).toInt()
                if (((`$changed` and 0x11) == 16) && (`$composer` as y0.p_2).D()) {
                    `$composer`.R()
                } else {
                    val modifier = K0.o_2.a
                    val boxModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val boxPolicy: N_2 = e0.n_2.e(K0.b_2.a, false)
                    val composer = `$composer` as y0.p_2
                    val boxKeyHash = composer.P
                    val boxLocals: o0_2 = composer.m()
                    val boxMaterialized = K0.a_2.d(boxModifier, `$composer`)
                    val constructor = i1.j_2.b
                    // Opens the node built from boxPolicy. The column and the optional overlay are
                    // both opened inside it, and its matching q(true) is the last call in this
                    // branch.
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    y0.d_2.K(boxPolicy, setMeasurePolicy, `$composer`)
                    val setLocals = i1.j_2.e
                    y0.d_2.K(boxLocals, setLocals, `$composer`)
                    val setKeyHash = i1.j_2.i
                    if (composer.O || composer.N() != boxKeyHash) {
                        V.w_2.x(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = i1.j_2.c
                    y0.d_2.K(boxMaterialized, setModifier, `$composer`)
                    // A null gamesData or a null games list yields an empty list. In that case the
                    // loop emits nothing, and only the outer nodes remain, plus the overlay when
                    // the state is inactive.
                    val games: List<GameInfo> = state.gamesData?.games ?: emptyList()
                    val columnBase = androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)
                    composer.X(755647683)
                    var transformCached = composer.N()
                    val empty = y0.l_2.a
                    // Unlike the callbacks, the ModifierLambda(24) transform is checked only
                    // against the y0.l_2.a marker, so it is created once and never rebuilt because
                    // of input changes.
                    if (transformCached == empty) {
                        transformCached = ModifierLambda(24)
                        composer.h0(transformCached)
                    }
                    val transform = transformCached as (Any?) -> Any?
                    composer.q(false)
                    val isActive = state.isActive
                    // The extra modifier is applied only while the state is not active
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(
                        if (!isActive) columnBase.o(transform(modifier) as K0.r_2) else columnBase,
                        widthDp(16),
                        heightDp(6)
                    )
                    val columnPolicy: e0.w_2 = u_2.a(e0.i_2.c, K0.b_2.m, `$composer`, 0)
                    val columnKeyHash = composer.P
                    val columnLocals: o0_2 = composer.m()
                    val columnMaterialized = K0.a_2.d(columnModifier, `$composer`)
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.k0()
                    }
                    y0.d_2.K(columnPolicy, setMeasurePolicy, `$composer`)
                    y0.d_2.K(columnLocals, setLocals, `$composer`)
                    if (composer.O || composer.N() != columnKeyHash) {
                        V.w_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    y0.d_2.K(columnMaterialized, setModifier, `$composer`)
                    // Every X call inside the loop is matched by a q(false) on every path,
                    // including when isVisible is false, which keeps the pairs balanced for hidden
                    // games.
                    composer.X(803095659)
                    games.forEachIndexed { position, game ->
                        val gameName = game.gameName
                        val gameEntryCost = game.entryCost
                        val params = mapOf(
                            "game_id" to game.gameId,
                            "game_name" to gameName.toString(),
                            "entry_cost" to gameEntryCost.toString()
                        )
                        // Sent when the game's card is clicked, before its own click action.
                        val event = TrackEvent("1v1_enter_match_button_clicked", params)
                        composer.X(803117884)
                        if (game.isVisible) {
                            val name = gameName.toString()
                            val durationText = K_2.f(game.durationSeconds / 60, " min")
                            // Missing values become 0. For example, null stats with an entryCost
                            // of 50 passes GameCard a cost of 50, a reward of 0 and a bonus of 0.
                            val cost = gameEntryCost ?: 0
                            val stats = game.stats
                            val reward = stats?.reward ?: 0
                            val bonus = stats?.bonus ?: 0
                            composer.X(656323765)
                            // This callback also depends on game, so each game gets its own
                            // ClickActions(4, ...), rebuilt whenever its f/h checks return true.
                            val clickInvalid = composer.f(onEvent) or composer.f(game) or composer.h(scope) or composer.f(sheetState)
                            var clickCached = composer.N()
                            if (clickInvalid || clickCached == empty) {
                                clickCached = ClickActions(4, onEvent, game, scope, sheetState)
                                composer.h0(clickCached)
                            }
                            val onClick = clickCached as () -> Unit
                            composer.q(false)
                            GameCard(null, name, durationText, game.icon, cost, reward, bonus, { onEvent(event); onClick() }, `$composer`, 0)
                        }
                        composer.q(false)
                        // With three games the inner block runs after positions 0 and 1 but not
                        // after 2; with one game it never runs.
                        composer.X(803185467)
                        // Divider and spacing between games, not after the last one
                        if (position != games.lastIndex) {
                            H1_2.h(null, 1.0f, t_2.c(dividerColor, 0.3f), `$composer`, 432, 1)
                            val heightPixels = appContext.resources.displayMetrics.heightPixels
                            val density = appContext.resources.displayMetrics.density
                            e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, 6.0f), `$composer`)
                        }
                        composer.q(false)
                    }
                    // This q(false) closes the X opened before the loop, and the q(true) after it
                    // closes the column node. The overlay below therefore sits beside the column
                    // inside the outer node.
                    composer.q(false)
                    composer.q(true)
                    composer.X(755762833)
                    // This is the same isActive test used for the column modifier, so the extra
                    // modifier and the overlay always appear together.
                    if (!isActive) {
                        val overlayModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val key = Unit
                        composer.X(755769312)
                        var blockCached = composer.N()
                        // PointerInputBlock(2, null) is created once and reused. The key passed to
                        // A_2.b with it is the constant Unit, so no value from state reaches the
                        // block or its key.
                        if (blockCached == empty) {
                            blockCached = PointerInputBlock(2, null)
                            composer.h0(blockCached)
                        }
                        val pointerBlock = blockCached as Function2<Any?, Any?, Any?>
                        composer.q(false)
                        val overlayWithInput = A_2.b(overlayModifier, key, pointerBlock)
                        val overlayPolicy: N_2 = e0.n_2.e(K0.b_2.e, false)
                        val overlayKeyHash = composer.P
                        val overlayLocals: o0_2 = composer.m()
                        val overlayMaterialized = K0.a_2.d(overlayWithInput, `$composer`)
                        val overlayConstructor = i1.j_2.b
                        composer.b0()
                        if (composer.O) {
                            composer.l(overlayConstructor)
                        } else {
                            composer.k0()
                        }
                        y0.d_2.K(overlayPolicy, i1.j_2.f, `$composer`)
                        y0.d_2.K(overlayLocals, i1.j_2.e, `$composer`)
                        val overlaySetKeyHash = i1.j_2.i
                        if (composer.O || composer.N() != overlayKeyHash) {
                            V.w_2.x(overlayKeyHash, composer, overlayKeyHash, overlaySetKeyHash)
                        }
                        y0.d_2.K(overlayMaterialized, i1.j_2.c, `$composer`)
                        AppImage(null, 2131231084, null, null, 0L, false, null, 0, `$composer`, 0, 253)
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.q(true)
                }
                return Unit
            }
        }
    }
}
