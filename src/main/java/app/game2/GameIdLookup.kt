/*
 * Fetches the match's game by gameId through the owner's gameRepository (its detail request), as
 * an ApiResult.
 */
package app.game2

import com.fenvetra.battlebucks.data.dto.navigation_dto.MatchMakingData

internal suspend fun lookupGameId(owner: MatchmakingViewModel, matchData: MatchMakingData): app.billing.ApiResult<*> = owner.gameRepository.getGameDetail(matchData.gameId)
