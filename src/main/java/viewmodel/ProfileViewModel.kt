/*
 * Holds the player profile card a profile dialog shows (app.actions.ProfileDialogContent): the
 * player, their tier records once loaded, and whether the player is the signed-in user.
 */
package viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightData
import com.fenvetra.battlebucks.data.dto.response_body.UserTierDataResponse

data class ProfileCardState(
    val profile: SpotlightData,
    val tierData: UserTierDataResponse? = null,
    val isCurrentUser: Boolean = false,
)

class ProfileViewModel(profile: SpotlightData) : ViewModel() {
    var state by mutableStateOf(ProfileCardState(profile))
}
