/*
 * Serializable holder of four optional strings, each decoding to null when its key is missing.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class AssetsModel(
    val oneVOne: String? = null,
    val grid: String? = null,
    val practice: String? = null,
    val selection: String? = null
)
