/*
 * Stand-in for androidx.core's ColorUtils under R8's name (c_2): a is the per-thread scratch array
 * for colour-space conversions, b composites a colour over a background (compositeColors) and d
 * replaces a colour's alpha byte (setAlphaComponent).
 */
package androidx.core.graphics

import android.graphics.Color

object c_2 {
    @JvmField
    val a: ThreadLocal<DoubleArray> = ThreadLocal()

    /** compositeColors(foreground, background): source-over blending of the two ARGB colours. */
    @JvmStatic
    fun b(foreground: Int, background: Int): Int {
        val bgAlpha = Color.alpha(background)
        val fgAlpha = Color.alpha(foreground)
        val alpha = 0xFF - (0xFF - bgAlpha) * (0xFF - fgAlpha) / 0xFF
        return Color.argb(
            alpha,
            compositeComponent(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha),
            compositeComponent(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha),
            compositeComponent(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha),
        )
    }

    private fun compositeComponent(fg: Int, fgAlpha: Int, bg: Int, bgAlpha: Int, alpha: Int): Int =
        if (alpha == 0) 0 else (0xFF * fg * fgAlpha + bg * bgAlpha * (0xFF - fgAlpha)) / (alpha * 0xFF)

    /** setAlphaComponent(color, alpha). */
    @JvmStatic
    fun d(color: Int, alpha: Int): Int {
        if (alpha < 0 || alpha > 255) throw IllegalArgumentException("alpha must be between 0 and 255.")
        return (color and 0x00ffffff) or (alpha shl 24)
    }
}
