/*
 * What the player's own profile screen shows: the stored user, their season stats, the totals of
 * winnings and games played, the avatar, whether the stats are hidden, and the referral link
 * once made (friendCouponCode, isSuccess). ProfileEvents.Loaded
 * fills it from the stored user; ProfileEvents.Toggle flips hidden.
 */
package app.profile

import com.fenvetra.battlebucks.data.dto.response_body.UserDetailModel
import com.fenvetra.battlebucks.data.dto.response_body.UserSeasonStatsDTO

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
