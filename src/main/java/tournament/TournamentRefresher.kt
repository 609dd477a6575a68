/*
 * Passes the negated registration fee of the current tournament to the wallet's addCoinsAsync.
 */
package tournament

import kotlinx.coroutines.CoroutineScope

class TournamentRefresher(private val viewModel: TournamentDetailViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val oldRegistrationFee =
            viewModel.uiState.value.tournamentData?.registrationFeeCoins ?: 0
        // A fee of 50 gives -50, and missing data gives 0.
        val refundAmount = -(oldRegistrationFee)
        viewModel.walletRepository.addCoinsAsync(refundAmount)
    }
}
