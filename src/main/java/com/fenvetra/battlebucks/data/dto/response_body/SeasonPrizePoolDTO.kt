/*
 * Carries one season prize entry for kotlinx.serialization; every field accepts null, and only
 * metadata has a default value when absent.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import ff.m
import kotlinx.serialization.Serializable

@Serializable
data class SeasonPrizePoolDTO(
    val id: String?,
    val seasonId: String?,
    val rank: Int?,
    val name: String?,
    val type: String?,
    val value: Int?,
    val url: String?,
    val metadata: m? = null,
    val createdAt: String?,
    val updatedAt: String?
)
