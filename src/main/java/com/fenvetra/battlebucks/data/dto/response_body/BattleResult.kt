/*
 * Holds one decoded result entry: currentUser must be present, while missing fields fall back to
 * null or an empty challenges list.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class BattleResult(
    val endResult: String? = null,
    val score: Int? = null,
    val currentUser: Boolean, // Whether this result belongs to the current user
    val ratingChange: String? = null,
    val challenges: List<BattleLogChallenge> = emptyList(),
    val user: User? = null,
    val trophies: Int? = null
)
