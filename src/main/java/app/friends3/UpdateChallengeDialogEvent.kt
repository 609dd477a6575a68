package app.friends3

import app.eltavan.SpotLightDialogData

/**
 * The spotlight data inside must be non-null, or handling this event throws.
 */
data class UpdateChallengeDialogEvent(val data: SpotLightDialogData) : FriendsEvent {
    override fun toString(): String = "UpdateChallengeDialog(data=$data)"
}
