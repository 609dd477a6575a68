/*
 * Stand-in for Compose ui-graphics' Brush factories under an R8-merged name (i9.e_2): e is
 * Brush.verticalGradient(colors, startY, endY) with its default mask, b the horizontal gradient of
 * a colour list. Colours come as boxed R0.t_2; nothing is drawn headless.
 */
package i9

import R0.E_2
import R0.p_2

object e_2 {
    @JvmStatic
    fun e(colors: List<*>, startY: Float, endY: Float, defaults: Int): p_2 = E_2(colors, null, 0L, 0L)

    @JvmStatic
    fun b(colors: List<*>): p_2 = E_2(colors, null, 0L, 0L)
}
