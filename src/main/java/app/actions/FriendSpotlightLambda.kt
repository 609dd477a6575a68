/*
 * Turns a friend into spotlight user data and wraps it in a visible dialog payload of type 0, with
 * no source, no transfer scroll and no contact-permission dialog. It then emits two events through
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
        image = user.avatar
    )
    val spotlightData = SpotlightData(
        type = 0,
        user = spotlightUser,
        scrollToTransfer = false
    )
    val dialogData = SpotLightDialogData(
        visible = true,
        scrollToTransfer = false,
        data = spotlightData,
        source = null,
        isContactPermissionDialog = false
    )
    // Data is sent before visibility so that the payload already holds this friend by the time
    // visibility turns true.
    callback(UpdateSpotLightDialogData(dialogData))
    callback(SetSpotlightVisibleEvent(true))
}
