/*
 * Requests roads with arguments 1 and 200, passing a null id when nobody is signed in.
 */
package app.loading

import app.auth.SolmeNoRepository

class PageFetchLambda(private val owner: WalletViewModel) {
    suspend operator fun invoke() =
        (owner.solmeNoRepository as SolmeNoRepository).fetchRoadsPage(1, 200, owner.sessionManager.currentUser()?.id)
}
