/*
 * Carries a version-check record for one platform, with its build, current version and minimum
 * version.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class CheckVersionDTO(
    val id: String,
    val build: String,
    val minVersion: String,
    val version: String,
    val platform: String,
    val createdAt: String
)
