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
    val requestSent : Boolean
)
