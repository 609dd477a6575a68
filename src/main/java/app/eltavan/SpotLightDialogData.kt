/*
 * An immutable set of spotlight dialog inputs: friend flags, request status, spotlight data, and
 * player records that are null when absent.
 */
package app.eltavan

import com.fenvetra.battlebucks.data.dto.response_body.SpotlightData
import com.fenvetra.battlebucks.data.dto.response_body.UserTierDataResponse

data class SpotLightDialogData(
    val isFriend : Boolean,
    val isSpotlightUserFriend : Boolean,
    val spotlightData : SpotlightData,
    val playerRecords : UserTierDataResponse?,
    val requestSent : Boolean,
    // The tier request and the add-friend request of the dialog in flight, and its add button.
    val isLoadingTiers: Boolean = false,
    val loading: Boolean = false,
    val addFriendButtonVisible: Boolean = true,
    // Whether the player shown is the one signed in (the card then offers no friend request).
    val isSelf: Boolean = false,
)
