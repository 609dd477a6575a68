/*
 * Holds an id and four integer balances, all zero by default, serializable through
 * kotlinx.serialization.
 */
package com.fenvetra.battlebucks.data.dto.local_dto

import kotlinx.serialization.Serializable

@Serializable
data class WalletEntity(
    val id: Int = 0,
    val coins: Int = 0,
    val gems: Int = 0,
    val ggCoin: Int = 0,
    val trophies: Int = 0
)
