/*
 * Serializable request body for one purchase offer: its price in micros with currency code,
 * display price, offer token, purchase option id and tags.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseOfferDto(
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val formattedPrice: String,
    val offerIdToken: String,
    val purchaseOptionId: String,
    val offerTags: List<String>
)
