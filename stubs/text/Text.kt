/*
 * Stand-ins for Compose text's typeface inputs under the decompiled names: TypefaceWeight is the
 * font weight (the Compose stand-in's FontWeight), FontWeightStyle compares font-style values
 * (0 normal, 1 italic), TextAlign and FontWeight are the Compose stand-in's text alignment and
 * named weights.
 */
package text

typealias TypefaceWeight = w1.y_2

/** TextStyle under the name some decompiled files give it (copyOf is R8's copy). */
typealias TextStyleSpec = r1.P_2

object FontWeightStyle {
    @JvmStatic
    fun matches(style: Int, other: Int): Boolean = style == other
}

typealias TextAlign = androidx.compose.ui.text.style.TextAlign

/** Font weights under the names some decompiled files give them: Header is the bold of section titles. */
object FontWeight {
    @JvmField val Header: w1.y_2 = w1.y_2.g
}
