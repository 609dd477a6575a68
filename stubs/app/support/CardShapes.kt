/*
 * Stand-ins for androidx.cardview internals that R8 moved beside the app's helper: the card's
 * rounded-rectangle background (RoundRectDrawableImpl: corner radius, shadow size and the two
 * inset flags) and the padding a card with a shadow needs (CardPadding). Nothing is drawn.
 */
package app.support

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

open class RoundRectDrawableImpl(
    /** Corner radius. */
    @JvmField var radius: Float,
) : Drawable() {
    /** Shadow size used as padding around the card. */
    @JvmField var padding: Float = 0f
    @JvmField var insetForPadding: Boolean = false
    @JvmField var insetForRadius: Boolean = true

    /** The area the rounded rectangle fills: the bounds less the padding when the card insets. */
    @JvmField val boundsF = RectF()

    fun updateBounds(bounds: Rect?) {
        val b = bounds ?: getBounds()
        boundsF.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        if (insetForPadding) {
            val h = CardPadding.horizontal(padding, radius, insetForRadius)
            val v = CardPadding.vertical(padding, radius, insetForRadius)
            boundsF.inset(h, v)
        }
    }

    override fun onBoundsChange(bounds: Rect) = updateBounds(bounds)

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

object CardPadding {
    /** The part of a corner's radius outside the inscribed square: r * (1 - cos 45°). */
    private fun cornerInset(radius: Float): Float = (radius * (1.0 - Math.cos(Math.toRadians(45.0)))).toFloat()

    /** Horizontal padding: the shadow, plus the corner inset when corners must not overlap. */
    @JvmStatic
    fun horizontal(shadow: Float, radius: Float, addCorners: Boolean): Float =
        if (addCorners) shadow + cornerInset(radius) else shadow

    /** Vertical padding: the shadow falls lower, so it counts one and a half times. */
    @JvmStatic
    fun vertical(shadow: Float, radius: Float, addCorners: Boolean): Float =
        if (addCorners) shadow * 1.5f + cornerInset(radius) else shadow * 1.5f
}
