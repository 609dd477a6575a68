/*
 * Serializable payload that carries wallet balances together with the list of battle roads.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class SolmeNoData(
    val walletBalances: WalletResponseData,
    val battleRoads: List<SolmeNo>
)
