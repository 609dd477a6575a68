/*
 * Pairs a token with its dimensions; both are required when decoding.
 */
package app.billing

import kotlinx.serialization.Serializable

@Serializable(with = AuthTokenPayloadSerializer::class)
data class AuthTokenPayload(
    val token: String,
    val dimensions: AuthDimensions
)
