/*
 * What the player's own profile screen shows: the stored user, their season stats, the totals of
 * winnings and games played, the avatar, whether the stats are hidden, and the referral link
 * once made (friendCouponCode, isSuccess). ProfileEvents.Loaded
 * fills it from the stored user; ProfileEvents.Toggle flips hidden.
 */
package app.profile

import com.fenvetra.battlebucks.data.dto.response_body.SpotlightData
import com.fenvetra.battlebucks.data.dto.response_body.UserDetailModel
import com.fenvetra.battlebucks.data.dto.response_body.UserSeasonStatsDTO
import com.fenvetra.battlebucks.data.dto.response_body.UserTierDataResponse

data class ProfileState(
    val user: UserDetailModel? = null,
    val season: UserSeasonStatsDTO? = null,
    val winnings: Int = 0,
    val games: Int = 0,
    val avatarUrl: String? = null,
    val hidden: Boolean = false,
    val friendCouponCode: String? = null,
    val isSuccess: Boolean = false,
)

/**
 * The profile card the profile dialog (app.actions.ProfileDialogContent) draws: the player, their
 * tier records once loaded, and whether the player is the signed-in user.
 */
data class ProfileCardState(
    val profile: SpotlightData,
    val tierData: UserTierDataResponse? = null,
    val isCurrentUser: Boolean = false,
)
