/*
 * Stand-in for Compose's gradient brush factories under R8's name: e is Brush.verticalGradient,
 * b Brush.linearGradient, both over a list of colours (R0.t_2); the brush is the Compose
 * stand-in's LinearGradient; c is Brush.horizontalGradient (R0.E_2). Nothing is drawn.
 */
package i9

import R0.E_2
import R0.t_2

object e_2 {
    @JvmStatic
    fun e(colors: List<t_2>, startY: Float, endY: Float, defaultsMask: Int): E_2 =
        E_2(colors.map { it.a }, null, 0L, 0L)

    @JvmStatic
    fun b(colors: List<t_2>): E_2 = E_2(colors.map { it.a }, null, 0L, 0L)

    /** Brush.horizontalGradient(colors). */
    @JvmStatic
    fun c(colors: List<t_2>): E_2 = E_2(colors.map { it.a }, null, 0L, 0L)
}
