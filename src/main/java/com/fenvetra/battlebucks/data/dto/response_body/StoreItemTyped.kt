/*
 * Holds the same fields as StoreItem, but with category and slot as ItemCategory and CharacterSlot
 * values and assets as StoreItemAssetTyped records.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import app.serialization.Serializable2

data class StoreItemTyped(
    @Serializable2
    val id: String,
    @Serializable2
    val name: String,
    @Serializable2
    val description: String,
    @Serializable2
    val itemCategory: ItemCategory,
    @Serializable2
    val characterSlot: CharacterSlot? = null,
    @Serializable2
    val priceGems: Int? = null,
    @Serializable2
    val saleGems: Int? = null,
    @Serializable2
    val storeItemAssets: List<StoreItemAssetTyped>
)
