/*
 * Serializable socket error; both codes must be present to decode, while errorText may be absent.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class SocketError (
    val customCode: Int,
    val errorText: String? = null,
    val statusCode: Int
)
