package app.friends3

import app.model.GameModeModel

/**
 * Event recording the chosen game mode. Its toString prints OnChallengeModeSelected.
 */
data class ChallengeModeSelectedEvent(val mode: GameModeModel) : FriendsEvent {
    override fun toString(): String = "OnChallengeModeSelected(mode=$mode)"
}
