/*
 * Suspend lambda that, when run, sends RefreshEvent to the given PhoneAuthViewModel; the
 * CoroutineScope argument is not used.
 */
package app.battle.ui2

import app.userprofile.PhoneAuthViewModel
import app.userprofile.RefreshEvent
import kotlinx.coroutines.CoroutineScope

class RefreshEventCoroutine(
    private val viewModel: PhoneAuthViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        viewModel.onEvent(RefreshEvent)
    }
}
