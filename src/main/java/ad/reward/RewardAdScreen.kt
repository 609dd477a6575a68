/*
 * Shows a reward ad as a dialog that plays the ad video and routes the player's callbacks into
 * onEvents. Dismissing the dialog sends its own event. RewardAdContainer passes the trackers in
 * this package to VideoPlayer, using the mode 0 constructor of RewardAdEventTracker.
 */
package ad.reward

import H1.C_2
import ad.reward.model.ClaimRequest
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.battle.challenge.VideoPlayer
import app.callbacks.EventLambda
import app.callbacks2.DeferredAction
import app.compose.EventDispatchLambda
import app.compose.util.ComposeDialogHost
import app.topbar.ClickHandler
import kotlin.jvm.internal.Ref

@Composable
fun RewardAdScreen(
    state: ClaimRequest,
    onEvents: (Any) -> Unit,
    onClaim: () -> Unit,
) {
    ComposeDialogHost(
        onDismiss = remember(onEvents) { EventLambda(21, onEvents) },
        properties = C_2(false, false, false),
    ) {
        RewardAdContainer(state, onEvents)
    }
}

@Composable
fun RewardAdContainer(
    state: ClaimRequest,
    onEvents: (Any) -> Unit,
) {
    // Shared by DeferredAction and RewardAdEventTracker; the tracker writes the ad duration into
    // it.
    val progress = remember { Ref.LongRef() }
    Box(Modifier.fillMaxWidth()) {
        VideoPlayer(
            Modifier.fillMaxWidth(),
            state.url,
            false,
            false,
            DeferredAction(onEvents, state, progress, 4),
            remember(onEvents, state) {
                RewardAdCompletionTracker(onEvents, state)
            },
            remember { ClickHandler(23) },
            RewardAdEventTracker(progress, onEvents, state),
            remember(onEvents, state) {
                EventDispatchLambda(1, onEvents, state)
            },
        )
    }
}
