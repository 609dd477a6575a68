/*
 * The app's palette under the theme.Palette name the tier and progress composables read, as
 * packed Compose colour longs for their R8-style builders.
 * The palette is dark: navy surfaces, white and grey text, gold accents, purple buttons and
 * gradients, blue secondary accents, and red, green and grey for defeat, victory and draw.
 */
package theme

import androidx.compose.ui.graphics.Color

object Palette {
    @JvmField val accent: Long = packed(0xFFFFC83D)
    @JvmField val defaultTier: Long = packed(0xFFFFFFFF)
    @JvmField val gradientEnd: Long = packed(0xFF2A1260)
    @JvmField val gradientStart: Long = packed(0xFF7B3FF2)
    @JvmField val labelText: Long = packed(0xFFB0B6C8)
    @JvmField val primaryText: Long = packed(0xFFFFFFFF)
    @JvmField val secondaryText: Long = packed(0xFFB0B6C8)
    @JvmField val trackBackground: Long = packed(0xFF3A3F5C)
    @JvmField val trackColor: Long = packed(0xFF3A3F5C)
}

/** A colour as Compose packs it (ARGB in the high 32 bits), the form R8-style callers pass. */
private fun packed(argb: Long): Long = Color(argb).value.toLong()
