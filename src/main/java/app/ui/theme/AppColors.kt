/*
 * The app's colours under the app.ui.theme name the match dialog and its drawing lambdas import.
 * The palette is dark: navy surfaces, white and grey text, gold accents, purple buttons and
 * gradients, blue secondary accents, and red, green and grey for defeat, victory and draw.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    val buttonBorder: Color = Color(0xFF3A3F5C)
    val buttonContainer: Color = Color(0xFF7B3FF2)
    val dialogSurface: Color = Color(0xFF1C2033)
    val highlight: Color = Color(0xFFFFC83D)
    val highlightFade: Color = Color(0x00FFC83D)
}
