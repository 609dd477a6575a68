/*
 * The screen size in pixels that the app hands to its web pages (with the auth token, and on the
 * native bridge's request): width and height, and optional insets on each side that default to 0.
 * It is encoded through DimensionInPixelsSerializer.
 */
package app.billing

import kotlinx.serialization.Serializable

@Serializable(with = DimensionInPixelsSerializer::class)
data class AuthDimensions(
    val width: Int,
    val height: Int,
    val start: Int = 0,
    val end: Int = 0,
    val top: Int = 0,
    val bottom: Int = 0
)
