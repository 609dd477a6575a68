/*
 * Stand-in for the Compose member of a class R8 merged (a.a_2): g0 is a graphics-layer modifier
 * given two factors (kept on the modifier chain with them; nothing is drawn).
 */
package a

import K0.PlainElement
import K0.r_2

object a_2 {
    @JvmStatic
    fun g0(modifier: r_2, first: Float, second: Float): r_2 = modifier.then(PlainElement("graphicsLayer", first, second))
}
