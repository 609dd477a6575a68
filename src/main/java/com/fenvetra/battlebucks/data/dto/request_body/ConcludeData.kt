/*
 * Serializable request body carrying a status string alongside a list of result objects.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import com.fenvetra.battlebucks.data.dto.response_body.ResultObject
import kotlinx.serialization.Serializable

@Serializable
data class ConcludeData(
    val result: List<ResultObject>,
    val status: String
)
