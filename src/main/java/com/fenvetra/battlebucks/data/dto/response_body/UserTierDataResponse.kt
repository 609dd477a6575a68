/*
 * Wraps the tier data under a required "data" key, which has no default, so decoding fails when
 * that key is absent.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class UserTierDataResponse(
    val data: UserTierData
)
