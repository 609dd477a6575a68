/*
 * Fetches battle roads from the API and, when the response passes its check, maps the returned
 * roads to entities and inserts them through the repository's DAO. It then returns the response
 * unchanged.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.response_body.SolmeNo
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNoData

class FetchBattleRoadsLambda(
    private val repository: SolmeNoRepository
) : Lambda {
    override suspend fun invoke(): Any {
        val response = repository.solmeNoApi.getBattleRoads()
        // On success, store the fetched roads locally; the response is returned either way
        if (response.isSuccessful) {
            val dtoList = (response.body()?.data as SolmeNoData?)?.battleRoads
            // A null body, data or road list skips the insert without error.
            dtoList?.let { list ->
                val entityList = list.map { with(SolmeNo) { it.toSolmeNoEntity() } }
                repository.solmeNoDao.insertBattleRoads(entityList)
            }
        }
        return response
    }
}
