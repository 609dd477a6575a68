/*
 * Passes the negated registration fee of the current tournament to the wallet's addCoinsAsync.
 */
package tournament

import kotlinx.coroutines.CoroutineScope

private class TournamentRefresher(private val viewModel: TournamentDetailViewModel) {

    private suspend operator fun CoroutineScope.invoke() {
        val oldRegistrationFee =
            viewModel.uiState.value.tournamentData?.registrationFeeCoins ?: 0
        // A fee of 50 gives -50, and missing data gives 0.
        val refundAmount = -(oldRegistrationFee)
        viewModel.walletRepository.addCoinsAsync(refundAmount)
    }
}
