/*
 * Holds wallet balances decoded from JSON; absent keys take their defaults.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletResponseData(
    val coins: Int = 0,
    val trophies: Int? = null,
    val gems: Int = 0,

    @SerialName("GG")
    val gg: Int? = 0
)
