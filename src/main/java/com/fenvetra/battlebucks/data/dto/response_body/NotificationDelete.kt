/*
 * Holds the acknowledgement and deleted-record count returned when notifications are deleted.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class NotificationDelete (
    val acknowledged: Boolean,
    val deletedCount: Int
)
