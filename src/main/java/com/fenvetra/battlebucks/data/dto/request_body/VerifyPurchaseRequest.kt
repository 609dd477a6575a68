/*
 * Serializable request body pairing a purchase token with its product ID.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPurchaseRequest(
    val purchaseToken: String,
    val productId: String
)
