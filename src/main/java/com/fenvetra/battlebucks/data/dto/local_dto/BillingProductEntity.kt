/*
 * Holds a billing product's details, tokens and one-time offers as a plain local record.
 */
package com.fenvetra.battlebucks.data.dto.local_dto

/**
 * Unless they are given, lastUpdated is the construction time in epoch milliseconds, and
 * isAvailable is true.
 */
data class BillingProductEntity(
    val productId: String,
    val type: String,
    val title: String,
    val name: String,
    val description: String,
    val localizedIn: List<String>,
    val skuDetailsToken: String,
    val productDetailsToken: String,
    val oneTimePurchaseOffers: List<PurchaseOfferEntity>,
    val subscriptionOfferDetails: String? = null,
    val isAvailable: Boolean = true,
    val lastUpdated: Long = System.currentTimeMillis()
)
