/*
 * Fetches battle roads through the player repository's refresh (FetchBattleRoadsLambda run by
 * its runSuspendCatching) and returns that result unchanged.
 */
package app.loading


class SyncLambda(
    private val viewModel: WalletViewModel
): suspend () -> Any? {
    /** The form the claim callback (RewardClaimAction) builds it in; the second argument is unused. */
    constructor(viewModel: WalletViewModel, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel)

    override suspend fun invoke(): Any? {
        // The repository's refresh runs FetchBattleRoadsLambda through its runSuspendCatching.
        val result = viewModel.playerRepository.refreshMilestones()
        return result
    }
}
