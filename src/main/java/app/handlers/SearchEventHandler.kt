/*
 * A found player tapped on the friends page (FriendSearchField, kind 7): the click feedback, then
 * the player's spotlight dialog, marked as loading the records that showing it asks for.
 */
package app.handlers

import app.eltavan.SetSpotlightVisibleEvent
import app.eltavan.SpotLightDialogData
import app.eltavan.UpdateSpotLightDialogData
import app.events.ClickEvent
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightData
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightUserData
import com.fenvetra.battlebucks.data.dto.response_body.User

class SearchEventHandler(
    @JvmField val onItemClick: (Any?) -> Unit,
    @JvmField val onAction: (Any?) -> Unit,
    // Selects which of the merged callback bodies runs.
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        check(kind == 7) { "SearchEventHandler kind $kind" }
        val user = value as User
        onItemClick(ClickEvent(1))
        val spotlightUser = SpotlightUserData(user.id, user.avatar?.png, user.username.orEmpty(), user.name)
        onAction(UpdateSpotLightDialogData(SpotLightDialogData(false, false, SpotlightData(0, spotlightUser), null, false, isLoadingTiers = true)))
        onAction(SetSpotlightVisibleEvent(true))
        return Unit
    }
}
