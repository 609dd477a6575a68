/*
 * Stand-in for Compose foundation's corner-based shape under R8's name Sc.W0_2 (a corner size,
 * R8's shape kind and the defaults mask); headless, its outline is the plain rectangle. The app's
 * slide container (UiUtilsKt.SlideContainer) builds it from its three edge offsets.
 */
package Sc

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class W0_2(@JvmField val corner: Float, @JvmField val kind: Int, @JvmField val mask: Int) : R0.U_2 {
    /** The slide container's shape from its start, end and hidden offsets. */
    constructor(offsetX: Float, offsetY: Float, offsetXHidden: Float) : this(offsetX, 3, 0) {
        offsets = floatArrayOf(offsetX, offsetY, offsetXHidden)
    }

    @JvmField var offsets: FloatArray? = null

    override fun e(size: Long, layoutDirection: LayoutDirection, density: Density): R0.J_2 = R0.RectangleOutline(size)
}
