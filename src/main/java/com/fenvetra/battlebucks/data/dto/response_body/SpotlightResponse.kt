/*
 * Holds a decoded spotlight response body as a list of SpotlightData entries.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class SpotlightResponse(
    val data: List<SpotlightData>
)
