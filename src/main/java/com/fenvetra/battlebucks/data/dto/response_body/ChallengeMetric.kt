/*
 * Decodes a string key paired with its integer metric value.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeMetric(
    val key: String,
    val metric: Int
)
