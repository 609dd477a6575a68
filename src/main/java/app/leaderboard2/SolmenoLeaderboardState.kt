/*
 * Immutable snapshot of the leaderboard screen; callers change it only through copy inside
 * MutableStateFlow.update. error defaults to "" rather than null, and seasonReward starts as an
 * empty list.
 */
package app.leaderboard2

import com.fenvetra.battlebucks.data.dto.response_body.UserLeaderBoard
import com.fenvetra.battlebucks.data.dto.response_body.UserTierData

data class SolmenoLeaderboardState(
  val isLoading: Boolean = false,
  val userTierData: UserTierData? = null,
  val userId: String = "",
  val avatar: String? = null,
  val username :String = "",
  val userLeaderBoard: UserLeaderBoard? = null,
  val error: String = "",
  val seasonReward : List<Any>? = emptyList()
)
