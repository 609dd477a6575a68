/*
 * Implements PlayerRepository on top of the battle-road API, turning raw calls into ApiResult
 * values. Each method runs its call through runSuspendCatching and then rebuilds the result.
 * Subscription reduces any success to true, and paging passes the page data through. The DAO is
 * exposed so callers can store fetched roads locally.
 */
package app.auth

import api.SolmeNoApi
import app.billing.ApiResult
import app.billing.ErrorResponse
import app.billing.SuccessResponse
import app.data.DaoRegistry
import base.BaseRepository
import com.fenvetra.battlebucks.data.dto.request_body.TournamentSubscribeRequest
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.local_dto.SolmeNoEntity.Companion.toSolmeNo
import coroutines.PlayerRepository
import kotlinx.coroutines.flow.map

class SolmeNoRepository(
    val solmeNoApi: SolmeNoApi, val solmeNoDao: DaoRegistry
) : BaseRepository(), PlayerRepository {
    /**
     * Error results are returned as they are, and a success keeps its original message alongside
     * true.
     */
    override suspend fun subscribeToTournament(solmeNoId: String): ApiResult<Boolean> {
        return runSuspendCatching {
            solmeNoApi.subscribeChallenge(TournamentSubscribeRequest(solmeNoId))
        }.let { apiResult ->
            when (apiResult) {
                is ErrorResponse -> apiResult
                is SuccessResponse -> {
                    val body = apiResult.data
                    // Any successful response counts as subscribed
                    SuccessResponse(true, apiResult.token)
                }
            }
        }
    }

    override suspend fun fetchRoadsPage(
        page: Int, pageSize: Int, query: String?
    ): ApiResult<PaginatedTournamentResponse> {
        // The outer try catches exceptions that escape the wrapped call or the rebuild, so callers
        // get an ErrorResponse instead of a thrown exception.
        return try {
            // A success is rebuilt with a null message, so the API's message is dropped.
            runSuspendCatching {
                solmeNoApi.getRoadsPage(query ?: "", page, pageSize)
            }.let { response ->
                when (response) {
                    is SuccessResponse -> SuccessResponse(response.data, null)
                    is ErrorResponse -> ErrorResponse(response.errorResponse)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Every caught exception maps to the same fixed ErrorDetail after its stack trace is
            // printed.
            ErrorResponse(ErrorDetail("Unknown", 0, null))
        }
    }

    /** The stored milestones, lowest trophies first, again after every refresh. */
    override fun getMilestones() = solmeNoDao.observeBattleRoads().map { roads -> roads.map { it.toSolmeNo() } }

    /** Fetches the roads and stores them (FetchBattleRoadsLambda). */
    override suspend fun refreshMilestones(): ApiResult<*> = runSuspendCatching(FetchBattleRoadsLambda(this))

    /** The active season (its info and prize pool), as the server's response: its reader (ActionDispatcher 1) takes the data from it. */
    override suspend fun fetchActive(): ApiResult<*> = runSuspendCatching { FetchActiveLambda(this)() }
}
