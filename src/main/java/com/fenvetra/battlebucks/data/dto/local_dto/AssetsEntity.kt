/*
 * Holds four optional strings for serialization. Each is null when its key is absent.
 */
package com.fenvetra.battlebucks.data.dto.local_dto

import kotlinx.serialization.Serializable

@Serializable
data class AssetsEntity(
    val oneVOne: String? = null,
    val grid: String? = null,
    val practice: String? = null,
    val selection: String? = null,
)
