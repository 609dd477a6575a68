/*
 * The battle road and the season as the view models see them (app/auth/SolmeNoRepository): the
 * stored milestones and their refresh from the server, claiming a milestone's reward, the active
 * season's rewards and the season leaderboard page by page.
 */
package coroutines

import app.auth.PaginatedTournamentResponse
import app.billing.ApiResult
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNo
import kotlinx.coroutines.flow.Flow

interface PlayerRepository {
    suspend fun subscribeToTournament(solmeNoId: String): ApiResult<Boolean>
    suspend fun fetchRoadsPage(page: Int, pageSize: Int, query: String?): ApiResult<PaginatedTournamentResponse>
    fun getMilestones(): Flow<List<SolmeNo>>
    suspend fun refreshMilestones(): ApiResult<*>
    suspend fun fetchActive(): ApiResult<*>
}
