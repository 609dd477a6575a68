/*
 * Describes one priced offer as an immutable value that kotlinx.serialization can encode and
 * decode.
 */
package com.fenvetra.battlebucks.data.dto.local_dto

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of them is missing.
 */
@Serializable
data class PurchaseOfferEntity(
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val formattedPrice: String,
    val offerIdToken: String,
    val purchaseOptionId: String,
    val offerTags: List<String>,
)
