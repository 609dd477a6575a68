/*
 * Runs a FetchActiveLambda bound to the owner's road repository through that same repository's
 * execute.
 */
package app.loading

import app.auth.SolmeNoRepository
import app.auth.FetchActiveLambda

class RunQueryLambda(private val owner: WalletViewModel) {
    suspend operator fun invoke() =
        (owner.solmeNoRepository as SolmeNoRepository).let { it.execute(FetchActiveLambda(it)) }
}
