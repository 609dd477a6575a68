/*
 * Pairs a page of notification data with the pagination metadata that comes alongside it.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class NotificationDtoWrapper(
    val data: NotificationResponseData,
    val meta: PaginationMetaDTO
)
