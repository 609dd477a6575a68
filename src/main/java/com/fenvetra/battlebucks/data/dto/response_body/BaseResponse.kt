/*
 * Wraps a payload of type T with a success flag; both must be present when decoded.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<T>(
    val isSuccess: Boolean,
    val data: T
)
