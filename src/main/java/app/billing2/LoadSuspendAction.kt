/*
 * Casts the view model's repository to SolmeNoRepository, which throws for any other type, and
 * returns runSuspending's result for a FetchActiveLambda.
 */
package app.billing2

import app.auth.SolmeNoRepository
import app.auth.FetchActiveLambda

class LoadSuspendAction(private val viewModel: SolmeNoViewModel) {
    suspend operator fun invoke(): Any? {
        val repository = viewModel.solmeNoRepository as SolmeNoRepository
        return repository.runSuspendCatching(FetchActiveLambda(repository))
    }
}
