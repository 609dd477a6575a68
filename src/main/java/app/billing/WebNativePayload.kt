/*
 * Message exchanged with a web page; every field except action has a default.
 */
package app.billing

import kotlinx.serialization.Serializable

@Serializable(with = WebNativePayloadSerializer::class)
data class WebNativePayload(
    val action: String,
    val data: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val platform: String = "ANDROID"
)
