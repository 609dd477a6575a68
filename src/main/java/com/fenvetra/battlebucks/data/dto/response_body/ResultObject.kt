/*
 * Serializable result record where only endResult is required, and every other field defaults to
 * null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

/**
 * Decoding fails when the endResult key is absent.
 */
@Serializable
data class ResultObject(
    val userID : String? = null,
    val ratingChange : String? = null,
    val endResult : String,
    val score : String ? = null,
    val challenges : List<ChallengeMetric>? = null,
    val trophies: Int? = null
)
