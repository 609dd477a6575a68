/*
 * Decodes a response whose data field is a plain list of strings.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class NotificationResponseWrapper(
    val data: List<String>,
)
