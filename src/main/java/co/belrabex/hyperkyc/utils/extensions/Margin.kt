/*
 * Holds four integer edge offsets, each defaulting to zero when omitted.
 */
package co.belrabex.hyperkyc.utils.extensions

internal data class Margin(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
)
