/*
 * Pairs a success flag with wallet balances; both keys are required when decoding.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class WalletData(
    val isSuccess: Boolean,
    val data: WalletResponseData
)
