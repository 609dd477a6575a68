/*
 * The app's theme values as top-level members of app.theme, as its form and reward screens
 * import them: text styles of ui.Typography, and colours packed as R8-style callers pass them.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import r1.P_2

fun accentTextStyle(): P_2 = ui.Typography.labelXLarge()
fun actionTextStyle(): P_2 = ui.Typography.labelLarge()
fun bodyTextStyle(): P_2 = ui.Typography.captionLarge()
fun captionTextStyle(): P_2 = ui.Typography.captionMedium()
fun defaultTextStyle(): P_2 = ui.Typography.captionLarge()
fun headerTextStyle(): P_2 = ui.Typography.titleLarge()
fun linkTextStyle(): P_2 = ui.Typography.captionLarge()
fun titleTextStyle(): P_2 = ui.Typography.titleLarge()

@JvmField val accentColor: Long = packed(0xFFFFC83D)
@JvmField val buttonColor: Long = packed(0xFF7B3FF2)
@JvmField val dividerColor: Long = packed(0xFF3A3F5C)
@JvmField val fieldBackgroundColor: Long = packed(0xFF1C2033)
@JvmField val fieldTextColor: Long = packed(0xFFFFFFFF)
@JvmField val labelColor: Long = packed(0xFFB0B6C8)
@JvmField val tabBackgroundColor: Long = packed(0xFF1C2033)

/** A colour as Compose packs it (ARGB in the high 32 bits), the form R8-style callers pass. */
private fun packed(argb: Long): Long = Color(argb).value.toLong()

/** The challenge input fields' base text style and their title (label) colour. */
val BaseTextStyle: P_2 get() = ui.Typography.captionLarge()
val TitleColor: Color = Color(0xFFB0B6C8)
