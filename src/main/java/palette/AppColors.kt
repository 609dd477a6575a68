/*
 * The app's colours under the palette name the page content imports; shade is a packed long
 * for the R8-style alpha helper, the others are Color values.
 * The palette is dark: navy surfaces, white and grey text, gold accents, purple buttons and
 * gradients, blue secondary accents, and red, green and grey for defeat, victory and draw.
 */
package palette

import androidx.compose.ui.graphics.Color

object AppColors {
    val card: Color = Color(0xFF1C2033)
    val outline: Color = Color(0xFF3A3F5C)
    val panel: Color = Color(0xFF1C2033)
    @JvmField val shade: Long = packed(0xFF000000)
}

/** A colour as Compose packs it (ARGB in the high 32 bits), the form R8-style callers pass. */
private fun packed(argb: Long): Long = Color(argb).value.toLong()
