/*
 * Holds the same asset fields as StoreItemAsset, but with the type as an AssetType value.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import app.serialization.Serializable2

data class StoreItemAssetTyped(
    @Serializable2
    val id: String,
    @Serializable2
    val type: AssetType,
    @Serializable2
    val url: String,
    @Serializable2
    val sort: Int,
    @Serializable2
    val code: String? = null
)
