/*
 * Stand-in for the Compose member of a class R8 merged (b.a_2): i is Modifier.border(width, brush,
 * shape) with the width in dp, kept on the modifier chain; nothing is drawn.
 */
package b

import K0.PlainElement
import K0.r_2

object a_2 {
    @JvmStatic
    fun i(modifier: r_2, width: Float, brush: Any?, shape: Any?): r_2 = modifier.then(PlainElement("border", width, brush, shape))
}
