/*
 * Serializable wrapper holding the list of trophy rules a response returns.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class TrophyDistributionRules(
    val rules: List<TrophyRule>,
)
