/*
 * Decodes a challenge list held under the top-level "data" JSON key.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeListingResponse(
    val data: List<ChallengeDetail>
)
