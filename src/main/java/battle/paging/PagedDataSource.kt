/*
 * Turns server pages into paging results for one of three queries chosen by the constructor: a
 * user's battle results, a tournament leaderboard or the season roads list. loadPage dispatches on
 * the stored strategy. Each variant fetches one page from its repository, maps the items to UI
 * models and wraps them in f1 with previous and next page keys. An ErrorResponse, or an exception
 * thrown during mapping, becomes e1_2 instead. Pages are 1-based, and page 1 is used when the key
 * yields null.
 */
package battle.paging

import R3.G_2
import R3.d1_2
import R3.e1_2
import R3.f1
import R3.h1_2
import androidx.paging.PagingSource
import androidx.paging.PagingState
import Rf.n_2
import app.auth.SolmeNoRepository
import app.auth.GameRepository
import app.auth.UserRepository
import app.billing.ErrorResponse
import app.billing.SuccessResponse
import app.mapper.UiHelpers
import app.mapper2.ScreenUtils
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.BattleLogDataWrapper
import coroutines.PlayerRepository
import java.io.IOException

/**
 * Pages battle logs, a tournament leaderboard or the season leaderboard, depending on the
 * constructor used.
 */
class PagedDataSource private constructor(private val strategy: PaginationStrategy) : PagingSource<Int, Any>() {

    @JvmField
    val callbackTracker = G_2(h1_2.a)

    /**
     * Each variant bundles the repository with its query argument, and because the interface is
     * sealed the when in loadPage needs no else branch.
     */
    private sealed interface PaginationStrategy {
        class ByUserId(val userId: String?, val repository: UserRepository) : PaginationStrategy

        class ByTournamentId(val tournamentId: String, val repository: GameRepository) : PaginationStrategy

        class BySeasonLeaderboard(
            val repository: PlayerRepository,
            val preferences: UserPreferences
        ) : PaginationStrategy
    }

    constructor(solmeNoRepository: PlayerRepository, sharedPrefUtils: UserPreferences) : this(
        PaginationStrategy.BySeasonLeaderboard(solmeNoRepository, sharedPrefUtils)
    )

    constructor(gameRepository: GameRepository, tournamentId: String) : this(
        PaginationStrategy.ByTournamentId(tournamentId, gameRepository)
    )

    constructor(profileRepository: UserRepository, userId: String?) : this(
        PaginationStrategy.ByUserId(userId, profileRepository)
    )

    /**
     * The result is typed Any: an f1 on success or an e1_2 on failure, as built by the getPage
     * extensions.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = loadPage(params) as LoadResult<Int, Any>

    /** A refresh starts again from page 1. */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    suspend fun loadPage(pageKey: d1_2<Int>): Any = when (strategy) {
        is PaginationStrategy.ByTournamentId -> strategy.getPage(pageKey)
        is PaginationStrategy.ByUserId -> strategy.getPage(pageKey)
        is PaginationStrategy.BySeasonLeaderboard -> strategy.getPage(pageKey)
    }

    private suspend fun PaginationStrategy.ByTournamentId.getPage(
        pageKey: d1_2<Int>
    ): Any {
        val currentPage = pageKey.key ?: 1
        // The fetch runs before the try, so an exception it throws leaves loadPage instead of
        // becoming an e1_2.
        val result = repository.fetchTournamentLeaderboard(currentPage, 10, tournamentId)
        return try {
            when (result) {
                is SuccessResponse -> {
                    val baseResponse = result.data
                    // Previous key: page 1 has none, and page 3 gives 2.
                    val nextPage: Int? = if (currentPage == 1) null else currentPage - 1
                    val items = baseResponse.data.data
                    // Next key: an empty page ends paging. Page 3 with any non-empty list gives 4,
                    // even when fewer than 10 items came back.
                    val nextKey = items.takeIf { it.isNotEmpty() }?.run { currentPage + 1 }
                    f1(
                        items.map { item -> ScreenUtils.mapToUiState(item) },
                        nextPage,
                        nextKey
                    )
                }

                is ErrorResponse -> throw Exception(result.errorResponse.message)
            }
        } catch (cause: IOException) {
            cause.printStackTrace()
            e1_2(cause)
        } catch (cause: Exception) {
            cause.printStackTrace()
            e1_2(cause)
        }
    }

    private suspend fun PaginationStrategy.BySeasonLeaderboard.getPage(
        pageKey: d1_2<Int>
    ): Any {
        val currentPage = pageKey.key ?: 1

        // Get the current season ID from preferences
        val currentSeason = preferences.getSeasonInfo()
        // seasonId is null when getSeasonInfo returns null, and it is passed to the fetch as null.
        val seasonId = currentSeason?.id

        // The cast throws ClassCastException before the try when the repository is some other
        // PlayerRepository type. Season pages hold 20 entries, not 10.
        val result = (repository as SolmeNoRepository).fetchRoadsPage(currentPage, 20, seasonId)
        return try {
            when (result) {
                is SuccessResponse -> {
                    val baseResponse = result.data
                    val nextPage: Int? = if (currentPage == 1) null else currentPage - 1
                    val items = baseResponse.data.data
                    val nextKey = items.takeIf { it.isNotEmpty() }?.run { currentPage + 1 }
                    f1(
                        items.map { item -> ScreenUtils.toLeaderboardEntry(item) },
                        nextPage,
                        nextKey
                    )
                }

                is ErrorResponse -> throw Exception(result.errorResponse.message)
            }
        } catch (cause: IOException) {
            cause.printStackTrace()
            // IOException is matched first, then n_2, then any other Exception; all three produce
            // the same e1_2.
            e1_2(cause)
        } catch (cause: n_2) {
            cause.printStackTrace()
            e1_2(cause)
        } catch (cause: Exception) {
            cause.printStackTrace()
            e1_2(cause)
        }
    }

    private suspend fun PaginationStrategy.ByUserId.getPage(
        pageKey: d1_2<Int>
    ): Any {
        val currentPage = pageKey.key ?: 1
        // userId may be null and is passed to the repository unchanged.
        val result = repository.fetchBattleResult(currentPage, 10, userId)
        return try {
            when (result) {
                is SuccessResponse -> {
                    val baseResponse = result.data as BaseResponse<BattleLogDataWrapper>
                    val nextPage: Int? = if (currentPage == 1) null else currentPage - 1
                    val items = baseResponse.data.data
                    val nextKey = items.takeIf { it.isNotEmpty() }?.run { currentPage + 1 }
                    f1(
                        baseResponse.data.data.map { item -> UiHelpers.toBattleLogEntity(item) },
                        nextPage,
                        nextKey
                    )
                }

                is ErrorResponse -> throw Exception(result.errorResponse.message)
            }
        } catch (cause: IOException) {
            cause.printStackTrace()
            e1_2(cause)
        } catch (cause: Exception) {
            cause.message
            cause.printStackTrace()
            e1_2(cause)
        }
    }
}
