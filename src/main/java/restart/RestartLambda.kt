/*
 * The restart block three of UiHelpers' screens store in their recompose scope: called with the
 * composer, it composes the same screen again with the captured arguments and the caller's
 * changed bits (bit 0 set, so the screen reuses its resolved defaults). variant 11 is
 * PlayNowScreen, 10 PlayNowContent and 5 SolmeNoLeaderboardContent.
 */
package restart

import android.support.v4.media.session.UiHelpers
import app.eltavan.EltaVanState
import app.eltavan.EltaVanViewModel
import app.leaderboard2.SolmenoLeaderboardState
import challenge.ChallengeViewModel
import game.match.PlayNowViewModel
import navigation.NavController
import paging.LazyPagingItems
import y0.m

@Suppress("UNCHECKED_CAST")
class RestartLambda(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val changed: Int, private val variant: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (variant) {
            11 -> UiHelpers.PlayNowScreen(
                first as NavController, second as ChallengeViewModel, third as PlayNowViewModel?, fourth as EltaVanViewModel?, composer, flags,
            )
            10 -> UiHelpers.PlayNowContent(
                first as EltaVanState, second as Function1<Any?, Any?>, third as Function1<Any?, Any?>, fourth as Function1<Any?, Any?>, composer, flags,
            )
            else -> UiHelpers.SolmeNoLeaderboardContent(
                first as SolmenoLeaderboardState, second as LazyPagingItems, third as Function1<Any?, Any?>, fourth as Function1<Any?, Any?>,
                composer, flags,
            )
        }
    }
}
