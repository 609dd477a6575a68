/*
 * The app's theme values that R8-style callers reach as top-level members of the theme
 * package: a text style of ui.Typography and the swipe-to-dismiss background colour (packed).
 */
package theme

import androidx.compose.ui.graphics.Color
import r1.P_2

fun captionXLarge(): P_2 = ui.Typography.captionXLarge()

@JvmField
val dismissBackground: Long = Color(0xFFFF5252).value.toLong()
