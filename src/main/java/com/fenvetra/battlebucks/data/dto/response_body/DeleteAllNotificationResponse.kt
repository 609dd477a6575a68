/*
 * Serializable wrapper whose required data key decodes into a NotificationDelete.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAllNotificationResponse(
    val data: NotificationDelete
)
