/*
 * Runs ApiOLambda on the user repository through runSuspendCatching and returns whatever that call
 * yields.
 */
package app.loading

import app.auth.ApiOLambda

class RefreshLambda(
    private val viewModel: WalletViewModel
): suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.userRepository.runSuspendCatching(ApiOLambda(viewModel.userRepository))
}
