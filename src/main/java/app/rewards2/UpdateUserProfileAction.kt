/*
 * Copies the stored user's avatar and username from sharedPrefUtils into uiState.
 */
package app.rewards2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class UpdateUserProfileAction(
    private val owner: AdsRewardViewModel
) {
    suspend operator fun CoroutineScope.invoke() {
        owner._uiState.update {
            // getUser is read once for each field; when no user is stored, both fields become
            // null.
            it.copy(
                avatar = owner.sharedPrefUtils.getUser()?.avatar,
                username = owner.sharedPrefUtils.getUser()?.username
            )
        }
    }
}
