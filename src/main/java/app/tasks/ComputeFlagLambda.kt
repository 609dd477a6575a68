/*
 * Sets the loading flag to true only when both the home screen and game screen states are
 * loading, so one loading alone gives false.
 */
package app.tasks

import app.games.tournaments.GameScreenState
import app.loading.SetLoadingState
import app.loading.WalletViewModel
import home.HomeScreenState as GameDetailState

private fun computeFlagLambda(
    challengeState: GameDetailState,
    loadingState: GameScreenState,
    viewModel: WalletViewModel
) {
    if (challengeState.isLoading && loadingState.loading) {
        viewModel.onEvent(SetLoadingState(true))
    } else {
        viewModel.onEvent(SetLoadingState(false))
    }
}
