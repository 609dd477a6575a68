/*
 * Serializable payload holding the FriendUser list found under the "nemesis" key.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class NemesisResponse(
    val nemesis: List<FriendUser>
)
