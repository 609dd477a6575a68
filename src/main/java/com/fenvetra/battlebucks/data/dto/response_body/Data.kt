/*
 * Serializable response payload of three nullable strings, with JSON key request_id mapped to
 * requestId.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Data (

    @SerialName("request_id")
    val requestId : String?,
    val type        : String?,
    val message     : String?
)
