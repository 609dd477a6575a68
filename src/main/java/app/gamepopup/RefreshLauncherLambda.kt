/*
 * Runs as a suspend block that ignores its scope argument and launches HomeInitLauncher for the
 * view model in that view model's own scope.
 */
package app.gamepopup

import androidx.lifecycle.viewModelScope
import home.HomeInitLauncher
import home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RefreshLauncherLambda(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch(block = HomeInitLauncher(viewModel))
    }
}
