/*
 * A page's side effect over its state. Kind 9 is the friends page's spotlight sheet: each
 * composition that shows it tracks the spotlight's player as viewed.
 */
package handlers

import app.base.TrackEvent
import app.eltavan.EltaVanState

class StateCallbackLambda(private val kind: Int, private val state: Any?, private val onUserEvent: Function1<Any?, Any?>) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> {
            val player = (state as EltaVanState).playInSpotlightDialogData?.spotlightData?.user
            onUserEvent(TrackEvent("app_spotlight_dialog_viewed", mapOf("user_id" to player?.id)))
        }
        else -> throw IllegalStateException("StateCallbackLambda kind $kind")
    }
}
