/*
 * Stand-in for Compose UI's Density, LayoutDirection, DensityWithConverter and
 * LinearFontScaleConverter under the readable density.* names some decompiled files give them.
 * A ScreenDensity converts sp to dp through its font-scale converter.
 */
package density

import fontscale.FontScaleConverter

typealias DensityRef = D1.b_2
typealias LayoutDirectionRef = D1.k_2

/** A font-scale converter that multiplies by the scale (LinearFontScaleConverter). */
class LinearFontConverter(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale
    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}

/** A density whose sp conversion goes through converter (DensityWithConverter). */
class ScreenDensity(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter,
) : D1.b_2 {
    fun spToDp(sp: Float): Float = converter.convertSpToDp(sp)
}
