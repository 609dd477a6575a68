/*
 * Runs a session fetch through the wallet repository's runSuspendCatching and returns whatever
 * that call yields.
 */
package tournament

import app.auth.FetchSessionAction

class RefreshWalletLambda(
    val viewModel: TournamentDetailViewModel,
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        return viewModel.walletRepository.runSuspendCatching(FetchSessionAction(viewModel.walletRepository))
    }

}
