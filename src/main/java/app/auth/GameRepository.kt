/*
 * Connects a remote game API with local game and tournament tables, and turns every network call
 * into an ApiResult through the inherited safeApiCall. Refresh and sync methods write successful
 * responses into the DAOs. The get and observe methods read only the local store and map stored
 * entities to models, so they see new data only after a matching refresh or sync has succeeded.
 * Calls such as subscribing, paying, concluding and creating sessions only forward the API result
 * and change no local state. On an error response every method returns an ErrorResponse and writes
 * nothing.
 */
package app.auth

import app.base.BaseRepository
import app.billing.ApiResult
import app.billing.ErrorResponse
import app.billing.SuccessResponse
import app.convert.toEntity
import app.data.GameDao
import app.data.TournamentDao
import app.mapper.toModel
import app.mapper2.toModel
import app.model.Game
import app.model.Tournament
import app.model.TournamentModel
import api.GameApi
import com.fenvetra.battlebucks.data.dto.local_dto.GameEntity
import com.fenvetra.battlebucks.data.dto.local_dto.GameModesEntity
import com.fenvetra.battlebucks.data.dto.request_body.ConcludeData
import com.fenvetra.battlebucks.data.dto.request_body.ConcludeTournamentData
import com.fenvetra.battlebucks.data.dto.navigation_dto.MatchMakingData
import com.fenvetra.battlebucks.data.dto.request_body.CreateGameSessionRequest
import com.fenvetra.battlebucks.data.dto.response_body.MetaDataUnityModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GameRepository(
    val gameApi: GameApi,
    private val gamesDao: GameDao,
    private val tournamentDao: TournamentDao
) : BaseRepository() {
    // --- Game Management ---
    suspend fun refreshGames(): ApiResult<*> {
        // The when covers only SuccessResponse and ErrorResponse, so each branch must build the
        // value that refreshGames returns.
        return when (val result = safeApiCall {
            gameApi.getGames()
        }) {
            is SuccessResponse -> {
                // Each DTO is copied field by field into a GameEntity. metaData is rebuilt as a
                // MetaDataUnityModel from its two fields, and a null metaData stays null.
                val games = result.data.data.map { dto ->
                    GameEntity(
                        dto.id,
                        dto.name,
                        dto.description,
                        dto.image,
                        dto.titleImage,
                        dto.orientation,
                        dto.assets,
                        dto.guide,
                        dto.tags,
                        dto.metaData?.let { MetaDataUnityModel(it.matchConfigs, it.nakamaServerDetail) },
                        dto.createdAt,
                        dto.updatedAt
                    )
                }
                // All mapped games go to the DAO in a single call, and only after the whole list
                // has been built.
                gamesDao.insertGames(games)
                // Wraps the full response body, not the mapped entities, so callers get the API
                // payload as it was received.
                SuccessResponse(result.data)
            }
            is ErrorResponse -> ErrorResponse(result.errorResponse)
        }
    }

    suspend fun getGameById(gameId: String): Game? {
        // Reads only the local table, so it returns null for an id that no successful refreshGames
        // has stored.
        return gamesDao.getGameById(gameId)?.toModel()
    }

    suspend fun getTournamentsForGame(gameId: String): List<Tournament> {
        // Comes from the local tournament table, so the list holds only tournaments that a sync or
        // refresh has already written.
        return tournamentDao.getTournamentsByGameId(gameId).map{ it.toModel() }
    }

    fun observeGames(): Flow<List<Game>> {
        // Every list the DAO flow emits is mapped element by element, so collectors get a fresh
        // model list on each emission.
        return gamesDao.observeGames().map { it.map{ entity -> entity.toModel() } }
    }


    // --- Tournament Management ---
    suspend fun getTournamentById(tournamentId: String): Tournament? {
        // Returns null when no tournament with this id is stored locally.
        return tournamentDao.getTournamentById(tournamentId)?.toModel()
    }

    fun observeTournaments(): Flow<List<Tournament>> {
        return tournamentDao.observeTournaments().map { it.map {
            entity ->
            entity.toModel()
        } }
    }

    suspend fun refreshTournament(tournamentId: String): ApiResult<*> {
        // This method returns the original result unchanged on both outcomes; on success the
        // single tournament is converted and upserted before returning.
        val result = safeApiCall {
            gameApi.fetchTournamentById(tournamentId)
        }
        if (result is SuccessResponse) {
            val data = result.data.data
            val tournament = data.toEntity()
            tournamentDao.upsertTournament(tournament)
        }
        return result
    }

    /** Fetches one tournament with what queryParams include, stores it and hands back its model. */
    suspend fun fetchTournamentDetails(tournamentId: String, queryParams: Map<String, String>): ApiResult<TournamentModel> {
        return when (val result = safeApiCall { gameApi.fetchTournamentDetails(tournamentId, queryParams) }) {
            is SuccessResponse -> {
                val tournament = result.data.data.toEntity()
                tournamentDao.upsertTournament(tournament)
                SuccessResponse(tournament.toModel())
            }
            is ErrorResponse -> ErrorResponse(result.errorResponse)
        }
    }

    suspend fun fetchTournamentDisabledInfo() = safeApiCall { gameApi.fetchTournamentDisabledInfo().data }

    suspend fun fetchWithParams(currentPage: Int,pageSize: Int,gameId: String): ApiResult<*> {
        // The page number, page size and game id are forwarded unchanged. The paginated result is
        // never stored, so observeTournaments does not reflect it.
        return when (val result = safeApiCall {
            gameApi.fetchTournamentsPaginated(currentPage, pageSize, gameId)
        }) {
            is SuccessResponse -> {
                SuccessResponse(result.data)
            }
            is ErrorResponse -> ErrorResponse(result.errorResponse)
        }
    }

    /** One page of a tournament's leaderboard, straight from the server (the paged ranking). */
    suspend fun fetchTournamentLeaderboard(currentPage: Int, pageSize: Int, tournamentId: String) =
        safeApiCall { gameApi.getTournamentLeaderboard(tournamentId, currentPage, pageSize) }

    /**
     * Syncs tournaments from API to local database
     */
    suspend fun syncTournaments(): ApiResult<*> {
        // Writes tournaments in three batches: live, then upcoming, then expired, each converted
        // with toEntity.
        return when (val result = safeApiCall {
            gameApi.getTournaments()
        }) {
            is SuccessResponse -> {
                val liveTournaments = result.data.data.tournaments.live.map { it.toEntity() }
                // Both clearing calls run before the first upsert, so anything they remove is gone
                // before the live tournaments are written.
                tournamentDao.clearAll()
                tournamentDao.deleteAllTournaments()
                tournamentDao.upsertTournaments(liveTournaments)

                liveTournaments.forEach {
                    tournamentDao.getTournamentById(it.id)
                }

                // Upcoming and expired tournaments are written after the live ones, in separate
                // upserts.
                val upcomingTournaments = result.data.data.tournaments.upcoming.map { it.toEntity() }
                tournamentDao.upsertTournaments(upcomingTournaments)

                val expiredTournaments = result.data.data.tournaments.expired.map { it.toEntity() }
                tournamentDao.upsertTournaments(expiredTournaments)

                SuccessResponse(result.data)
            }
            is ErrorResponse -> ErrorResponse(result.errorResponse)
        }
    }

    suspend fun fetchSummaries(): ApiResult<*> {
        // The summary is passed through without being stored.
        return when (val result = safeApiCall {
            gameApi.getSummary()
        }) {
            is SuccessResponse -> {
                SuccessResponse(result.data)
            }
            is ErrorResponse -> ErrorResponse(result.errorResponse)
        }
    }
    suspend fun subscribeTournament(tournamentId: String): ApiResult<*> {
        // On error the original result object is returned as it is, not rebuilt into a new
        // ErrorResponse.
        return when (val result = safeApiCall {
            gameApi.subscribeTournament(tournamentId)
        }) {
            is SuccessResponse -> {
                SuccessResponse(result.data)
            }
            is ErrorResponse -> result
        }
    }

    suspend fun subscribeTournamentAlt(tournamentId: String): ApiResult<*> {
        // Same flow as subscribeTournament, but it goes through the alternate subscribe endpoint.
        return when (val result = safeApiCall {
            gameApi.subscribeTournamentAlt(tournamentId)
        }) {
            is SuccessResponse -> {
                SuccessResponse(result.data)
            }
            is ErrorResponse -> result
        }
    }

    suspend fun concludeGame(gameSessionId: String,data: ConcludeData): ApiResult<*>{
        return when (val result = safeApiCall {
            gameApi.concludeGame(gameSessionId,data)
        }) {
            is SuccessResponse -> {
                // The response body is dropped on success, so callers learn only that the call
                // succeeded.
                SuccessResponse(true)
            }
            is ErrorResponse -> ErrorResponse(result.errorResponse)
        }
    }

    suspend fun concludeTournament(tournamentId: String,data: ConcludeTournamentData): ApiResult<*>{
        return when (val result = safeApiCall {
            gameApi.concludeTournament(tournamentId,data)
        }) {
            is SuccessResponse -> {
                // As in concludeGame, success is reduced to the value true.
                SuccessResponse(true)
            }
            is ErrorResponse -> ErrorResponse(result.errorResponse)
        }
    }

    /** A game's configuration with its modes (FetchConfigByKeyAction), passed through unstored. */
    suspend fun getGameDetail(gameId: String): ApiResult<*> = safeApiCall { FetchConfigByKeyAction(this, gameId)() }

    /** The game page's request: the game's configuration with its 1v1 (and other) modes. */
    suspend fun getGameTournaments2V2(gameId: String): ApiResult<*> = safeApiCall { gameApi.fetchConfigByKey(gameId) }

    /**
     * The game's tournaments as the server lists them now (its first page), not stored; a failed
     * request gives an empty list. Callers pick the active ones by status.
     */
    suspend fun getActiveTournamentsForGame(gameId: String): List<TournamentModel> {
        val result = safeApiCall { gameApi.fetchTournamentsPaginated(1, 50, gameId) }
        return if (result is SuccessResponse) result.data.data.map { it.toEntity().toModel() } else emptyList()
    }

    /** The games with their modes and bets for the play-now challenge sheet, passed through unstored. */
    suspend fun getGameDetails(): ApiResult<*> = safeApiCall { gameApi.getGameDetails() }

    suspend fun createGameSession(request: CreateGameSessionRequest): ApiResult<*>{
        return when (val result = safeApiCall {
            gameApi.createGameSession(request)
        }) {
            is SuccessResponse -> {
                // The created session response is returned unwrapped only to the body level and is
                // not stored.
                SuccessResponse(result.data)
            }
            is ErrorResponse -> ErrorResponse(result.errorResponse)
        }
    }

    /**
     * Starts the game of a match the matchmaking found or a practice or tournament game: a game
     * session for the game (and the tournament), with the opponent when there is one.
     */
    suspend fun startMatch(data: MatchMakingData): ApiResult<*> = createGameSession(
        CreateGameSessionRequest(
            gameId = data.gameId,
            tournamentId = data.tournamentId,
            opponentUserIds = listOfNotNull(data.opponentUserId ?: data.rematchUserId),
        )
    )

    /** Enters the tournament with the access code the player typed: the response carries the wallet after the fee. */
    suspend fun fetchGameData(tournamentId: String, accessCode: String): ApiResult<*> =
        safeApiCall { gameApi.enterTournament(tournamentId, accessCode) }

    suspend fun payTournamentFee(tournamentId: String,paymentId: String): ApiResult<*>{
        return when (val result = safeApiCall {
            gameApi.payTournamentFee(tournamentId,paymentId)
        }) {
            is SuccessResponse -> {
                // Returns the inner data field of the body, one level deeper than the other
                // pass-through methods.
                SuccessResponse(result.data.data)
            }
            is ErrorResponse -> ErrorResponse(result.errorResponse)
        }
    }

    /**
     * Refreshes game modes from API to local database
     */
    suspend fun refreshGameModes(gameId: String): ApiResult<*> {
        return when (val result = safeApiCall {
            // The request uses gameId as the key, but the stored entity is keyed by data.game.id
            // from the response.
            gameApi.fetchConfigByKey(gameId)
        }) {
            is SuccessResponse -> {
                // Each of the three mode lists is mapped with toModel in its own order and stored
                // together as one GameModesEntity.
                result.data.data.let { data ->
                    val gameModesEntity = GameModesEntity(
                        data.game.id,
                        data.competitiveGameModes.map { it.toModel() }, // List<GameMode>
                        data.friendlyGameModes.map { it.toModel() },    // List<GameMode>
                        data.practiceGameModes.map { it.toModel() }     // List<GameMode>
                    )

                    gamesDao.insertGameModes(gameModesEntity)
                }

                // The raw response is returned after the modes have been inserted.
                SuccessResponse(result.data)
            }

            is ErrorResponse -> ErrorResponse(result.errorResponse)
        }


    }
}
