/*
 * DispatchingLambda, one callback class that several owners create with a kind number; each kind
 * runs the callback that DispatchingLambda.kt writes out for it:
 * 0: a bottom-bar tab click (DevicesSheetLambda): the click effect, then the pager scrolls to the tab.
 * 3: a friend picked on the friends screen (friendSelectedLambda): SelectFriend to the screen's
 *    event callback, then the sheet is hidden.
 * 5: the random friends challenge's success handler: a non-empty game-session id goes to the
 *    matched callback, an empty one (the session was not made) to the error callback.
 * 12: a daily reward claimed (offerDismissLambda): the reward ad closes and the callback hears
 *    whether the claim's type was GEM.
 */
package app.tasks

import ad.reward.model.ClaimRequest
import app.analytics.AnalyticsSink
import app.base.BaseViewModel
import app.friends3.ChallengeCallback
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import j0.d_2
import kotlinx.coroutines.CoroutineScope
import w0.v3_2

class DispatchingLambda(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? = when (kind) {
        0 -> DevicesSheetLambda(owner as BaseViewModel, first as CoroutineScope, second as d_2)((result as Number).toInt())
        3 -> friendSelectedLambda(owner as (Any?) -> Any?, first as CoroutineScope, second as v3_2)(result as FriendUser)
        5 -> {
            val sessionId = result as String?
            if (!sessionId.isNullOrEmpty()) (first as ChallengeCallback)(sessionId) else (second as ChallengeCallback)()
        }
        12 -> offerDismissLambda(owner as AnalyticsSink, second as ClaimRequest, first as (Boolean) -> Unit)(result as Boolean)
        else -> throw IllegalStateException("DispatchingLambda kind $kind is not written")
    }
}
