/*
 * Fetches the match's game by gameId through the owner's gameRepository, returning an untyped
 * result.
 */
package app.game2

import com.fenvetra.battlebucks.data.dto.navigation_dto.MatchMakingData

internal suspend fun lookupGameId(owner: MatchmakingViewModel, matchData: MatchMakingData): Any? = owner.gameRepository.fetchGame(matchData.gameId)
