/*
 * Serializable request body naming, by id, the battle road reward to claim.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class ClaimSolmeNoRequest(
    val solmeNoRewardId: String,
)
