/*
 * Executes a ProfileFetchLambda built on the user repository through that repository.
 */
package app.loading

import app.auth.ProfileFetchLambda

class ClearCacheLambda(private val owner: WalletViewModel) {
    suspend operator fun invoke() =
        (owner.userRepository).let { it.execute(ProfileFetchLambda(it)) }
}
