/*
 * Event that enters challenge mode for a user and loads game details.
 */
package game.match

import com.fenvetra.battlebucks.data.dto.response_body.FriendUser

data class GetGameListing(
    val isChallenge: Boolean = true,
    val challengeUser: FriendUser?,
) : UiState
