/*
 * Wraps a HomeListingResponseData payload under a single required data field for serialization.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class HomeListingResponse(
    val data: HomeListingResponseData
)
