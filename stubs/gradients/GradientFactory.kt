/*
 * Stand-in for Compose UI's gradient brush factories under the readable name some decompiled
 * files give them (gradients.GradientFactory): create is Brush.verticalGradient(colors, startY,
 * endY) with R8's defaults mask; verticalBrush, horizontalBrush and gradientBrush take the
 * colour list alone.
 * Colours may come boxed (R0.t_2), as Compose Colors or as packed longs.
 */
package gradients

object GradientFactory {
    @JvmStatic
    fun create(colors: List<*>, startY: Float, endY: Float, mask: Int): R0.p_2 = R0.E_2(R0.packedColors(colors), null, 0L, 0L)

    @JvmStatic
    fun verticalBrush(colors: List<*>): R0.p_2 = R0.E_2(R0.packedColors(colors), null, 0L, 0L)

    @JvmStatic
    fun gradientBrush(colors: List<*>): R0.p_2 = brushes.gradientBrush(colors)

    @JvmStatic
    fun horizontalBrush(colors: List<*>): R0.p_2 = R0.E_2(R0.packedColors(colors), null, 0L, 0L)
}
