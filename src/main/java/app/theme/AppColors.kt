/*
 * The app's colours under the app.theme name its battle, season and pager screens import.
 * Colours passed to R8-style style builders are packed longs; the rest are Color values.
 * The palette is dark: navy surfaces, white and grey text, gold accents, purple buttons and
 * gradients, blue secondary accents, and red, green and grey for defeat, victory and draw.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    @JvmField val accent: Long = packed(0xFFFFC83D)
    val avatarBackground: Color = Color(0xFF0D0F1A)
    val Background: Color = Color(0xFF0D0F1A)
    val Coin: Color = Color(0xFFFFC83D)
    val DialogAccent: Color = Color(0xFFFFC83D)
    @JvmField val entryText: Long = packed(0xFFFFFFFF)
    val FieldBackground: Color = Color(0xFF0D0F1A)
    @JvmField val highlight: Long = packed(0xFFFFC83D)
    val Label: Color = Color(0xFFB0B6C8)
    val loadingIndicator: Color = Color(0xFFFFC83D)
    val Outline: Color = Color(0xFF3A3F5C)
    val Primary: Color = Color(0xFFFFC83D)
    val SheetBackground: Color = Color(0xFF0D0F1A)
    @get:JvmName("getCapitalTextPrimary") val TextPrimary: Color = Color(0xFFFFFFFF)
    val textPrimary: Color = Color(0xFFFFFFFF)
    val Title: Color = Color(0xFFFFFFFF)
}

/** A colour as Compose packs it (ARGB in the high 32 bits), the form R8-style callers pass. */
private fun packed(argb: Long): Long = Color(argb).value.toLong()
