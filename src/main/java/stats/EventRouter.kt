/*
 * Routes a page's action on a player. Kind 2 is the spotlight sheet's Challenge on the friends
 * page: a haptic tick, the sheet closes and the page's play callback starts the play-now flow
 * with the spotlight's player.
 */
package stats

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.eltavan.SetSpotlightVisibleEvent
import app.eltavan.SpotLightDialogData
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser

class EventRouter(
    private val kind: Int,
    private val onUserEvent: Function1<Any?, Any?>,
    private val onEvent: Function1<Any?, Any?>,
    private val content: Function1<Any?, Any?>,
    private val hapticFeedback: HapticFeedback,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> {
            val player = (value as SpotLightDialogData).spotlightData.user
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onEvent(SetSpotlightVisibleEvent(false))
            content(FriendUser(player.id, player.username, player.name, player.avatar))
        }
        else -> throw IllegalStateException("EventRouter kind $kind")
    }
}
