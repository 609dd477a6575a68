/*
 * Stand-in for Compose's ui-util MathHelpers: linear interpolation between two floats.
 */
package androidx.compose.ui.util

fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop
