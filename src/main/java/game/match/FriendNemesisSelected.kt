/*
 * Event that sets the chosen friend or nemesis and starts a friend match.
 */
package game.match

import com.fenvetra.battlebucks.data.dto.response_body.FriendUser

data class FriendNemesisSelected(
    val user: FriendUser,
) : UiState
