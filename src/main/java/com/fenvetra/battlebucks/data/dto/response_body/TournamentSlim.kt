/*
 * Compact tournament record decoded from JSON, taking its identifier from the _id key.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so payloads omitting keys still decode.
 */
@Serializable
data class TournamentSlim(
    @SerialName("_id")
    val id: String? = null,
    val name: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val entryFee: Int? = null,
    val assets: TournamentAssetsDTO? = null,
    val tries: Int? = null,
    val entries: Int? = null,
    val maxEntries: Int? = null,
    val maxTries: Int? = null
)
