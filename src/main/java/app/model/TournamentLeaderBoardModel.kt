/*
 * Serializable leaderboard row for one player: scores, rank and counts default to zero when
 * absent, while avatar and id have no default and must appear in the input.
 */
package app.model

import kotlinx.serialization.Serializable

import com.fenvetra.battlebucks.data.dto.response_body.UserAvatarDTO

@Serializable
data class TournamentLeaderBoardModel(

    val highScore: Int = 0,
    val rank: Int = 0,
    val trophies: Int = 0,
    val name: String? = null,
    val username: String? = null,
    val entriesCount: Int = 0,
    val triesCount: Int = 0,
    val avatar: UserAvatarDTO?,
    val id:String
)
