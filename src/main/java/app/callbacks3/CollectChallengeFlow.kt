/*
 * Streams changes to the updates of the notification state into a multi-step collector.
 */
package app.callbacks3

import androidx.compose.runtime.snapshotFlow
import app.paging.MultiStepCollector
import j0.d_2
import y0.h0_2

/*
 Collects snapshot changes of the notification state and forwards them
 */
suspend fun Any.asChallengeUpdate1(
    notificationState: d_2,
    onAction: (Any) -> Unit,
    state2: h0_2
) {
    // A value is emitted again only when the updates it reads change.
    snapshotFlow { notificationState.updates }
        .collect(MultiStepCollector(1, onAction, state2))
}
