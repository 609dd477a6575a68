/*
 * Pages of the player's battle log of one kind (gameType, as the server files entries: ONE_V_ONE
 * for matches, TOURNAMENT for tournament plays), read from the server page by page. Each entry is
 * turned into the app's model, whose fields carry the same names as the server's.
 */
package app.auth

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.SocialApi
import app.model.BattleLogModel
import com.fenvetra.battlebucks.data.dto.response_body.BattleLogDTO
import kotlinx.serialization.json.Json

class BattleLogPagingSource(private val userApi: SocialApi, private val type: String) : PagingSource<Int, BattleLogModel>() {

    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BattleLogModel> {
        val page = params.key ?: 1
        return try {
            val response = userApi.getBattleLog(page, params.loadSize, type)
            val body = response.body() ?: return LoadResult.Error(IllegalStateException("Battle log: HTTP ${response.code()}"))
            val entries = body.data.data.map {
                json.decodeFromJsonElement(BattleLogModel.serializer(), json.encodeToJsonElement(BattleLogDTO.serializer(), it))
            }
            LoadResult.Page(entries, if (page == 1) null else page - 1, if (page >= body.data.meta.lastPage) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, BattleLogModel>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
}
