/*
 * Serializable season leaderboard row with a player's score, rank, trophies, names, avatar and
 * prize-pool rewards. Every field except avatar and id falls back to a default when absent.
 */
package app.model

import com.fenvetra.battlebucks.data.dto.response_body.SeasonPrizePoolDTO
import com.fenvetra.battlebucks.data.dto.response_body.UserAvatarDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed here, so the descriptor name stays the same if the class moves package.
 */
@Serializable
@SerialName("com.fenvetra.battlebucks.domain.model.SeasonLeaderBoardModel")
data class SeasonLeaderBoardModel (
    val highScore: Int = 0,
    val rank: Int = 0,
    val trophies: Int = 0,
    val name: String? = null,
    val username: String? = null,
    val avatar: UserAvatarDTO?,
    val id: String,
    val rewards: List<SeasonPrizePoolDTO> = emptyList()
)
