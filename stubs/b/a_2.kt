/*
 * Stand-in for the Compose members of a class R8 merged (b.a_2): i is Modifier.border(width, brush,
 * shape) with the width in dp and h border(width, color, shape), kept on the modifier chain
 * (nothing is drawn); r is Compose UI text's resolveDefaults(style, layoutDirection): headless
 * styles carry no unresolved values to fill in, so the style is returned as it is.
 */
package b

import K0.PlainElement
import K0.r_2

object a_2 {
    /** Modifier.border(width, color, shape), kept as a plain element; nothing is drawn. */
    @JvmStatic
    fun h(modifier: K0.r_2, width: Float, color: Long, shape: Any?): K0.r_2 = modifier.then(K0.PlainElement("border", width, color, shape))

    @JvmStatic
    fun i(modifier: r_2, width: Float, brush: Any?, shape: Any?): r_2 = modifier.then(PlainElement("border", width, brush, shape))

    @JvmStatic
    fun r(style: r1.P_2?, layoutDirection: D1.k_2?): r1.P_2? = style
}
