/*
 * Supplies composable bodies chosen by contentId, each reading the captured source as a different
 * type: a w0.F1_2 inside a modifier-built node, a profile image or plain box, a tier icon, the
 * main activity shell, and a reward card. Every branch first tests the low two bits of changedArg
 * and the composer's D(), and only calls R() when both hold. Arguments are cast on entry, so a
 * wrong type throws ClassCastException. invoke always returns Unit.
 */
package app.dispatch

import com.fenvetra.battlebucks.data.dto.response_body.TierDTO
import com.fenvetra.battlebucks.presentation.MainActivity
import app.claims.ClaimState
import images.ImageViews
import challenge.NavGraphState
import mainui.MainActivityContent
import app.billing2.MainActivityThunk
import app.model.RewardUIModel
import app.battle.challenge.ProfileImageKind
import reward.RewardCards
import shell.AppShell
import tier.TierIcons

class ScreenContent(
    val source: Any?,
    val contentId: Int,
) : (Any?, Any?) -> Any {

    /**
     * rectangleShape and modifier are read once and serve as the starting shape and modifier for
     * every branch.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val rectangleShape = R0.N_2.a
        val modifier = K0.o_2.a
        val captured = source
        when (contentId) {
            0 -> {
                val composer = composerArg as y0.m
                // Skip when the group is unchanged and the composer allows skipping
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as y0.p_2).D()) {
                    (composer as y0.p_2).R()
                } else {
                    // The chain is built inside out: the a1.c_2.t0 result is wrapped with a color
                    // from impl.k(colorSchemeLocal) and the rectangle shape, then with
                    // layout.a_2.l at 16.
                    val shadowed = a1.c_2.t0(
                        androidx.compose.foundation.layout.c_2.g(modifier, 1.0f), 4f, null, false, 0L, 0L, 30,
                    )
                    val colorSchemeLocal = w0.F0_2.a
                    val impl = composer as y0.p_2
                    val padded = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            shadowed,
                            (impl.k(colorSchemeLocal) as w0.C0_2).p,
                            rectangleShape,
                        ),
                        16f,
                    )
                    val measurePolicy = e0.n_2.e(K0.b_2.a, false)
                    val compositeKeyHash = impl.P
                    val localMap = impl.m()
                    val materialized = K0.a_2.d(padded, composer)
                    val nodeFactory = i1.j_2.b
                    impl.b0()
                    // impl.O chooses between l(nodeFactory) and k0(); the same flag later also
                    // forces the key-hash call.
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.k0()
                    }
                    y0.d_2.K(measurePolicy, i1.j_2.f, composer)
                    y0.d_2.K(localMap, i1.j_2.e, composer)
                    val setCompositeKeyHash = i1.j_2.i
                    // V.w_2.x runs only when O is set or N() no longer matches compositeKeyHash,
                    // so an unchanged hash is not written again.
                    if (impl.O || impl.N() != compositeKeyHash) {
                        V.w_2.x(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    y0.d_2.K(materialized, i1.j_2.c, composer)
                    // The child is drawn after the three K calls and before q(true), and captured
                    // must be a w0.F1_2.
                    w0.E1_2.b(captured as w0.F1_2, null, null, null, null, true, null, composer, 196608, 94)
                    impl.q(true)
                }
            }
            1 -> {
                val composer = composerArg as y0.m
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as y0.p_2).D()) {
                    (composer as y0.p_2).R()
                } else {
                    val kind = captured as ProfileImageKind
                    // Each branch opens its own group through X with a fixed key and closes it
                    // with q(false), so the OTHER box and the image are keyed apart.
                    if (kind == ProfileImageKind.OTHER) {
                        val impl = composer as y0.p_2
                        impl.X(-1657354792)
                        e0.n_2.a(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                                R0.t_2.d,
                                rectangleShape,
                            ),
                            impl,
                            6,
                        )
                        impl.q(false)
                    } else {
                        val impl = composer as y0.p_2
                        impl.X(161777797)
                        val filled = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        // Kinds other than OTHER draw the image named by kind.resId, with text
                        // from resource 2131821558.
                        q7.b_2.g(
                            x5.n_2.v(kind.resId, impl, 0), z5.e_2.J(impl, 2131821558), filled, null, g1.j_2.g,
                            0.0f, null, impl, 24960, 104,
                        )
                        impl.q(false)
                    }
                }
            }
            2 -> {
                val composer = composerArg as y0.m
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as y0.p_2).D()) {
                    (composer as y0.p_2).R()
                } else {
                    val tierDto = captured as TierDTO?
                    val tierName = tierDto?.tier
                    // A null DTO or a null tier name falls back to 2131231418, the same value
                    // passed later in the call.
                    val iconRes = if (tierName != null) TierIcons.iconFor(tierName) else 2131231418
                    // The lowercased string from resource 2131821717 goes to ResourceImage along
                    // with the icon.
                    val label = z5.e_2.J(composer, 2131821717).lowercase()
                    ImageViews.ResourceImage(
                        androidx.compose.foundation.layout.b_2.a.a(
                            androidx.compose.foundation.layout.c_2.r(modifier, 54f),
                            K0.b_2.e,
                        ),
                        iconRes, null, null, 0L, false, label, 2131231418, composer, 0, 60,
                    )
                }
            }
            3 -> {
                val composer = composerArg as y0.m
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as y0.p_2).D()) {
                    (composer as y0.p_2).R()
                } else {
                    val activity = captured as MainActivity
                    val navState = y0.d_2.p(activity.viewModel.stateFlow, composer).value as NavGraphState
                    val impl = composer as y0.p_2
                    impl.X(-396259333)
                    val changed = impl.h(activity)
                    var remembered = impl.N()
                    // Reuse the remembered callback unless the activity changed
                    if (changed || remembered == y0.l_2.a) {
                        remembered = MainActivityThunk(activity, 1)
                        impl.h0(remembered)
                    }
                    val action = remembered as Function0<*>
                    impl.q(false)
                    // AppShell receives the nav state, the remembered action, and
                    // MainActivityContent(activity) wrapped by G0.t_2.d with key -1461735924.
                    AppShell.Render(
                        navState,
                        action,
                        G0.t_2.d(-1461735924, MainActivityContent(activity), impl),
                        impl,
                        384,
                    )
                }
            }
            else -> {
                val composer = composerArg as y0.m
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as y0.p_2).D()) {
                    (composer as y0.p_2).R()
                } else {
                    val filled = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // rewardState.value is read and cast separately for each field, so every read
                    // must yield a RewardUIModel.
                    val rewardState = captured as y0.Z0_2<*>
                    val cost = (rewardState.value as RewardUIModel).day
                    val amount = (rewardState.value as RewardUIModel).amount
                    // Only a currency exactly equal to GEMS sets isGems; any other spelling or
                    // case gives false.
                    val isGems = (rewardState.value as RewardUIModel).reward == "GEMS"
                    RewardCards.RewardCard(
                        filled,
                        cost,
                        amount,
                        (rewardState.value as RewardUIModel).state == ClaimState.LOCKED,
                        isGems,
                        composer,
                        6,
                        0,
                    )
                }
            }
        }
        return Unit
    }
}
