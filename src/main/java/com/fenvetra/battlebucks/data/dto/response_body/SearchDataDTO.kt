/*
 * Serializable page of matched users plus pagination metadata; both fields must be present.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class SearchDataDTO(
    val data: List<SearchUserDTO>,
    val meta: PaginationMetaDTO
)
