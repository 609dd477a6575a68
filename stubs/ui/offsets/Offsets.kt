/*
 * Compose UI's Offset helpers under the readable package some merged classes give them: Offset(x, y)
 * and whether both coordinates are finite.
 */
package ui.offsets

import androidx.compose.ui.geometry.Offset

fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)

val Offset.isFinite: Boolean get() = x.isFinite() && y.isFinite()
