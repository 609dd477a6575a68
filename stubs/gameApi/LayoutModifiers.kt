/*
 * Stand-in for Compose foundation's background modifier under the readable name some
 * decompiled files give it (gameApi.LayoutModifiers): a shape filled with a colour (packed) or a
 * brush. The leading int of R8's call is not read. Kept as a plain element; nothing is drawn.
 */
package gameApi

import K0.r_2
import androidx.compose.ui.graphics.Shape

object LayoutModifiers {
    @JvmStatic
    fun applyColorShape(modifier: r_2, mode: Int, color: Long, shape: Shape): r_2 =
        androidx.compose.foundation.a_2.b(modifier, color, shape)

    @JvmStatic
    fun applyBrushShape(modifier: r_2, mode: Int, brush: R0.p_2, shape: Shape): r_2 =
        androidx.compose.foundation.a_2.a(modifier, brush, shape, 0)
}
