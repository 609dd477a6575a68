/*
 * Holds two required strings, data and nonce, which are encoded only through SourceDataSerializer.
 */
package app.billing

import kotlinx.serialization.Serializable

@Serializable(with = SourceDataSerializer::class)
data class SourceData(
    val data: String,
    val nonce: String
)
