/*
 * Turns a friend into spotlight user data and wraps it in a friend's dialog payload with no
 * winnings, no records yet and no request sent. It then emits two events through
 * the callback, the data update first and the visibility flag second.
 */
package app.actions

import app.eltavan.EltaVanEvent
import app.eltavan.SetSpotlightVisibleEvent
import app.eltavan.SpotLightDialogData
import app.eltavan.UpdateSpotLightDialogData
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightData
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightUserData

// Opens the spotlight dialog for the given friend.
internal fun FriendSpotlightLambda(callback: (EltaVanEvent) -> Unit, user: FriendUser) {
    // The friend's avatar becomes the spotlight image, while id, username and name carry over
    // unchanged.
    val spotlightUser = SpotlightUserData(
        id = user.id,
        username = user.username,
        name = user.name,
        avatar = user.avatar
    )
    val spotlightData = SpotlightData(
        totalWinnings = 0,
        user = spotlightUser,
        online = false
    )
    val dialogData = SpotLightDialogData(
        isFriend = true,
        isSpotlightUserFriend = false,
        spotlightData = spotlightData,
        playerRecords = null,
        requestSent = false
    )
    // Data is sent before visibility so that the payload already holds this friend by the time
    // visibility turns true.
    callback(UpdateSpotLightDialogData(dialogData))
    callback(SetSpotlightVisibleEvent(true))
}
