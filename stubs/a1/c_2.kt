/*
 * Stand-in for Compose UI's shadow modifier under R8's name (a1.c_2.t0 = Modifier.shadow(elevation,
 * shape, clip, ambientColor, spotColor) with R8's defaults mask). Nothing is drawn here, so it is
 * kept as a plain element.
 */
package a1

import K0.PlainElement
import K0.r_2

object c_2 {
    @JvmStatic
    fun t0(modifier: r_2, elevation: Float, shape: Any?, clip: Boolean, ambientColor: Long, spotColor: Long, mask: Int): r_2 =
        modifier.then(PlainElement("shadow", elevation))
}
