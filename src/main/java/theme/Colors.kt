/*
 * A few of the app's colours under the short theme.Colors name, as packed Compose colour longs
 * for R8-style callers.
 * The palette is dark: navy surfaces, white and grey text, gold accents, purple buttons and
 * gradients, blue secondary accents, and red, green and grey for defeat, victory and draw.
 */
package theme

import androidx.compose.ui.graphics.Color

object Colors {
    val backgroundColor: Color = Color(0xFF0D0F1A)
    @JvmField val borderColor: Long = packed(0xFF3A3F5C)
    @JvmField val iconTint: Long = packed(0xFFFFFFFF)
    @JvmField val progressColor: Long = packed(0xFFFFC83D)
}

/** A colour as Compose packs it (ARGB in the high 32 bits), the form R8-style callers pass. */
private fun packed(argb: Long): Long = Color(argb).value.toLong()
