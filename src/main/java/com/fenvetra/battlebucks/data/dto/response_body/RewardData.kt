/*
 * Amount stays a String; url and name may be omitted and decode to null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class RewardData(
    val rewardType: String,
    val amount: String,
    val url: String? = null,
    val name: String? = null
)
