/*
 * Stand-in for Compose UI's gradient brush factory under the readable names some decompiled
 * files give it (brushes.gradientBrush, app.brushes.gradientBrush): a linear gradient over the
 * given colours (Compose Colors, boxed R0.t_2 or packed longs).
 */
package brushes

fun gradientBrush(colors: List<*>): R0.p_2 = R0.E_2(R0.packedColors(colors), null, 0L, 0L)

/** Brush.horizontalGradient(colors) and Brush.verticalGradient(colors, startY, endY) with R8's defaults mask. */
object Gradients {
    @JvmStatic fun horizontal(colors: List<*>): R0.p_2 = R0.E_2(R0.packedColors(colors), null, 0L, 0L)
    @JvmStatic fun vertical(colors: List<*>, startY: Float, endY: Float, mask: Int): R0.p_2 = R0.E_2(R0.packedColors(colors), null, 0L, 0L)
}
