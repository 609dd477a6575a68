/*
 * Returns the result of refreshing the profile through authRepository when invoked.
 */
package app.loading

class CollectSeasonInfoLambda(
    private val viewModel: WalletViewModel
): suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.authRepository.refreshProfile()
}
