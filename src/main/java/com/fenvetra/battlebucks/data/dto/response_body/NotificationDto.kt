/*
 * Holds one decoded notification; every field is required and non-null, so JSON missing any key
 * fails to deserialize.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    val id: String,
    val body: String,
    val data: NotificationInnerDataDto,
    val read: Boolean,
    val userId: String,
    val createdAt: String,
    val updatedAt: String
)
