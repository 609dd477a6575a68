/*
 * Holds paging metadata decoded with kotlinx.serialization; prev and next default to null when
 * absent.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class PaginationMetaDTO(
    val total: Int,
    val lastPage: Int,
    val currentPage: Int,
    val perPage: Int,
    val prev: Int? = null,
    val next: Int? = null
)
