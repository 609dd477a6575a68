/*
 * Lays out the daily-reward column: it is sized from size, an unlocked-reward flag is computed
 * once and cached, and then two shadowed buttons are emitted with a spacer between them. Each
 * cached value sits between an X(key) and q(false) pair. It is rebuilt when f() reports a changed
 * callback or N() returns the y0.l_2.a sentinel, and it is stored back with h0. The final q(true)
 * closes the sequence begun at b0(), so the emission order must stay as written.
 */
package app.reward

import app.battle.challenge.IconLambda
import ui.graphics.brush.Brushes
import callbacks.DualCallbackLambda
import app.tournament2.ActionLambda as CallbackLambda
import home.HomeScreenState
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Composable body: a centred column with the daily-reward button (its icon
 * reflects whether an unlocked, unclaimed reward exists), a spacer and a
 * second button.
 */
class DailyRewardContent(
    private val size: Int,
    private val onClaim: (Any) -> Unit,
    private val onOpen: (Any) -> Unit,
    private val reward: HomeScreenState,
) : (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as y0.m
        // When the low two bits of changed equal 2 and D() returns true, only R() runs and nothing
        // below is emitted; any other value of those bits always takes the full path.
        if (((changed as Number).toInt() and 3) == 2 && (composer as y0.p_2).D()) {
            (composer as y0.p_2).R()
        } else {
            val modifier = K0.o_2.a
            val f = size.toFloat()
            // With size 100 the column value is 22 and each button is 13 (0.13 × size), with an 8
            // spacer between the buttons.
            val columnModifier = androidx.compose.foundation.layout.c_2.v(modifier, 0.22f * f)
            val alignment = K0.b_2.n
            val columnPolicy = e0.u_2.a(e0.i_2.c, alignment, composer, 48)
            val impl = composer as y0.p_2
            val keyHash = impl.P
            val locals = impl.m()
            val materialized = K0.a_2.d(columnModifier, composer)
            val constructor = i1.j_2.b
            impl.b0()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.k0()
            }
            y0.d_2.K(columnPolicy, i1.j_2.f, composer)
            y0.d_2.K(locals, i1.j_2.e, composer)
            val setKeyHash = i1.j_2.i
            // V.w_2.x runs when O is true or when N() no longer matches the keyHash read from P
            // before b0().
            if (impl.O || impl.N() != keyHash) {
                V.w_2.x(keyHash, impl, keyHash, setKeyHash)
            }
            y0.d_2.K(materialized, i1.j_2.c, composer)

            // Remembered once: whether any reward is unlocked by today and not yet claimed.
            impl.X(-327219710)
            var remembered = impl.N()
            val empty = y0.l_2.a
            if (remembered === empty) {
                // A null dailyReward caches false; otherwise the flag is true when at least one
                // reward passes every test below.
                val dailyReward = reward.dailRewardDialogueBoxData
                remembered = if (dailyReward != null) {
                    val today = LocalDate.now()
                    dailyReward.rewards.any { dto ->
                        val unlockDate = try {
                            // ZonedDateTime.parse needs an ISO date-time with an offset or zone,
                            // so a plain date or a malformed string throws and that reward counts
                            // as not unlocked.
                            ZonedDateTime.parse(dto.rewardUnlockDate).toLocalDate()
                        } catch (e: Exception) {
                            null
                        }
                        // An unlock day equal to today qualifies because isAfter is false, while
                        // tomorrow does not. The unlock date uses the zone in the string, but
                        // today uses the system default zone. The status check matches only the
                        // exact upper-case CLAIMED.
                        unlockDate != null &&
                                !unlockDate.isAfter(today) &&
                                !dto.isRewarded &&
                                dto.status != "CLAIMED"
                    }
                } else {
                    false
                }
                impl.h0(remembered)
            }
            val isAnyRewardUnlockedAndNotClaimed = remembered as Boolean
            impl.q(false)

            impl.X(-327200894)
            val claim = onClaim
            val claimChanged = impl.f(claim)
            val open = onOpen
            // Both callbacks go through f(), so the combined handler is rebuilt if either onClaim
            // or onOpen changes. Because `or` does not short-circuit, f(open) is always called
            // even when claimChanged is true.
            val anyChanged = claimChanged or impl.f(open)
            var claimClick = impl.N()
            if (anyChanged || claimClick === empty) {
                claimClick = DualCallbackLambda(claim, open, 17)
                impl.h0(claimClick)
            }
            val onClaimClick = claimClick as () -> Unit
            impl.q(false)
            val buttonSize = f * 0.13f
            val buttonModifier = androidx.compose.foundation.layout.c_2.r(modifier, buttonSize)
            val shadowElevation = 16f
            val shape = m0.f_2.a
            val shadowColor = Brushes.shadow
            // The first button's shadow passes Brushes.spotShadow as its last colour, while the
            // second button uses shadowColor for both. Its icon content comes from IconLambda,
            // given the cached flag.
            w0.H1_2.i(
                onClaimClick,
                Q9.c_2.o(a1.c_2.s0(buttonModifier, shadowElevation, shape, true, shadowColor, Brushes.spotShadow), shape),
                false, null, null,
                G0.t_2.d(-1518487364, IconLambda(isAnyRewardUnlockedAndNotClaimed, 1), composer),
                composer, 196608, 28
            )
            e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, 8f), composer)

            impl.X(-327138020)
            // The second button's handler is built from onClaim with CallbackLambda id 8, and only
            // f(claim) decides whether it is rebuilt; onOpen is not consulted here.
            val openChanged = impl.f(claim)
            var openClick = impl.N()
            if (openChanged || openClick === empty) {
                openClick = CallbackLambda(8, claim)
                impl.h0(openClick)
            }
            val onOpenClick = openClick as () -> Unit
            impl.q(false)
            w0.H1_2.i(
                onOpenClick,
                Q9.c_2.o(
                    a1.c_2.s0(
                        androidx.compose.foundation.layout.c_2.r(modifier, buttonSize),
                        shadowElevation, shape, true, shadowColor, shadowColor
                    ),
                    shape
                ),
                false, null, null, RewardComposables.secondaryButtonContent, composer, 196608, 28
            )
            impl.q(true)
        }
    }
}
