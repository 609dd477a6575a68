/*
 * Carries one user's winnings within a prize pool's distribution list.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key GG fills gg; if GG is absent, gg is 0, and if physicalRewards is absent, it is
 * null.
 */
@Serializable
data class PrizeResult(

    val gems: Int,
    val coins: Int,
    val userId: String,
    val trophies: Int,
    @SerialName("GG")
    val gg: Int? = 0,
    val physicalRewards: List<String>? = null
)
