/*
 * Pairs a notification list with its unread count; a JSON null for either field fails decoding.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class NotificationResponseData(
    val notifications: List<NotificationDto>,
    val unreadCount: Int
)
