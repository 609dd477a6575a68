/*
 * Stand-in for Compose foundation's corner-based shape under R8's name Sc.W0_2 (a corner size,
 * R8's shape kind and the defaults mask); headless, its outline is the plain rectangle.
 */
package Sc

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class W0_2(@JvmField val corner: Float, @JvmField val kind: Int, @JvmField val mask: Int) : R0.U_2 {
    override fun e(size: Long, layoutDirection: LayoutDirection, density: Density): R0.J_2 = R0.RectangleOutline(size)
}
