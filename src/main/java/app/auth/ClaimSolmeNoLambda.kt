/*
 * Suspend callable that wraps a battle road ID in a ClaimSolmeNoRequest, sends it through the
 * repository's battle road API and returns the raw response.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.ClaimSolmeNoRequest

class ClaimSolmeNoLambda(private val repository: SolmeNoRepository, private val solmeNoId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val request = ClaimSolmeNoRequest(
            solmeNoRewardId = solmeNoId
        )

        val res = repository.solmeNoApi.claimSolmeNo(request)
        return res
    }
}
