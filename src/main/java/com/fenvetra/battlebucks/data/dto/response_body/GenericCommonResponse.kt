/*
 * Serializable holder for one required data field; decoding fails when it is absent.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class GenericCommonResponse(
    val data: Data
)
