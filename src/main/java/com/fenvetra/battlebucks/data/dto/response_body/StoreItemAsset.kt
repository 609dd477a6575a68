/*
 * Holds one store item asset as plain data, keeping its type as a raw string.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import app.serialization.Serializable2
import kotlinx.serialization.Serializable

@Serializable
data class StoreItemAsset(
    @Serializable2
    val id: String,
    @Serializable2
    val type: String,
    @Serializable2
    val url: String,
    @Serializable2
    val sort: Int,
    @Serializable2
    val code: String? = null
)
