/*
 * Holds one store item as plain data, keeping its category and character slot as raw strings.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import app.serialization.Serializable2
import kotlinx.serialization.Serializable

/**
 * The character slot, gem price and sale price default to null when they are not given.
 */
@Serializable
data class StoreItem(
    @Serializable2
    val id: String,
    @Serializable2
    val name: String,
    @Serializable2
    val description: String,
    @Serializable2
    val itemCategory: String,
    @Serializable2
    val characterSlot: String? = null,
    @Serializable2
    val priceGems: Int? = null,
    @Serializable2
    val saleGems: Int? = null,
    @Serializable2
    val storeItemAssets: List<StoreItemAsset>
)
