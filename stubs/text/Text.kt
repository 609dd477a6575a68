/*
 * Stand-ins for Compose text's typeface inputs under the decompiled names: TypefaceWeight is the
 * font weight (the Compose stand-in's FontWeight), FontWeightStyle compares font-style values
 * (0 normal, 1 italic).
 */
package text

typealias TypefaceWeight = w1.y_2

object FontWeightStyle {
    @JvmStatic
    fun matches(style: Int, other: Int): Boolean = style == other
}
