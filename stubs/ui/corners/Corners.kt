/*
 * Compose UI's RoundRect.isEmpty under the readable package some merged classes give it: no area
 * between its edges.
 */
package ui.corners

import androidx.compose.ui.geometry.RoundRect

val RoundRect.isEmpty: Boolean get() = left >= right || top >= bottom
