/*
 * Executes an ApiILambda built on the user repository through that repository.
 */
package app.loading

import app.auth.ApiILambda

class ResetLambda(private val owner: WalletViewModel) {
    suspend operator fun invoke() =
        (owner.userRepository).let { it.execute(ApiILambda(it)) }
}
