/*
 * Stand-in for Compose UI's font classes under the readable package name some decompiled files
 * give them (font.*): FontWeight is w1.y_2, FontFamily a font-list family (w1.q_2) and
 * FontRequest a resource font (androidx.compose.ui.text.font.Font). FontFamily, FontRequest and
 * FontStyle are classes rather than aliases because Java code declares fields and arrays of them.
 * FontStyle holds the weights by their constant names. Fonts are named, never loaded.
 */
package font

import androidx.compose.ui.text.font.Font

typealias FontWeight = w1.y_2

/** A family made of resource fonts. */
class FontFamily(fonts: List<FontRequest>) : w1.q_2(fonts)

/** A resource font: its id, weight and style (0 normal, 1 italic). */
class FontRequest(resId: Int, weight: w1.y_2, style: Int) : Font(resId, weight, w1.u_2(style))

/** The font weights by name, as the font requests give them. */
object FontStyle {
    @JvmField val THIN: w1.y_2 = w1.y_2.a
    @JvmField val EXTRA_LIGHT: w1.y_2 = w1.y_2.b
    @JvmField val LIGHT: w1.y_2 = w1.y_2.c
    @JvmField val NORMAL: w1.y_2 = w1.y_2.d
    @JvmField val MEDIUM: w1.y_2 = w1.y_2.e
    @JvmField val SEMI_BOLD: w1.y_2 = w1.y_2.f
    @JvmField val BOLD: w1.y_2 = w1.y_2.g
    @JvmField val EXTRA_BOLD: w1.y_2 = w1.y_2.h
    @JvmField val BLACK: w1.y_2 = w1.y_2.i
}
