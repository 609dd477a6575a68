/*
 * Bundles one billing product as raw JSON text, its parsed ProductDetailsDto, and its identifying
 * fields.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

/**
 * ProductDetailsDto must also be serializable, and an absent subscriptionOfferDetails decodes as
 * null.
 */
@Serializable
data class BillingProductWrapper(
    val jsonString: String,
    val parsedJson: ProductDetailsDto, // parsed typed object
    val productId: String,
    val productType: String,
    val title: String,

    val productDetailsToken: String,
    val subscriptionOfferDetails: String? = null
)
