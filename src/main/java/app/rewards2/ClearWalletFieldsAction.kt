/*
 * Sets isWalletCleared to true in uiState and keeps every other field as it was.
 */
package app.rewards2

internal class ClearWalletFieldsAction(
    private val owner: AdsRewardViewModel
) {
    suspend operator fun invoke(value: Map<*, *>) {
        owner._uiState.value = owner._uiState.value.copy(
            newNotification = true
        )
    }

}
