/*
 * Serializable envelope that unwraps a NemesisResponse from the JSON "data" key.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class NemesisListingResponse(
    val data: NemesisResponse
)
