/*
 * Serializable request body carrying a product's identifiers, text, locales, SKU token and
 * one-time offers.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsDto(
    val productId: String,
    val type: String,
    val title: String,
    val name: String,
    val description: String,
    val localizedIn: List<String>,
    val skuDetailsToken: String,
    val oneTimePurchaseOfferDetails: Map<String, String> = emptyMap(),
    val oneTimePurchaseOfferDetailsList: List<PurchaseOfferDto>
)
