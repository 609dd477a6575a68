/*
 * Hides the reward dialog by setting isRewardDialogVisible to false in uiState.
 */
package app.rewards2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ClearLoadingStateAction(
    private val owner: AdsRewardViewModel
) {
    suspend operator fun CoroutineScope.invoke() {
        // The update call applies the copy atomically, so concurrent changes to other fields are
        // kept.
        owner._uiState.update { oldState ->
            oldState.copy(isRewardDialogVisible = false)
        }
    }
}
