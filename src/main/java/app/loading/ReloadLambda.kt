/*
 * Fetches notifications through the owner's user repository on each invocation.
 */
package app.loading

class ReloadLambda(private val owner: WalletViewModel) {
    suspend operator fun invoke() =
        (owner.userRepository).fetchNotifications()
}
