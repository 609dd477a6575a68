/*
 * Compose UI geometry under the readable package some merged classes give it (ui.geometry): the
 * Compose stand-in's own Offset, Size, Rect and RoundRect.
 */
package ui.geometry

typealias Offset = androidx.compose.ui.geometry.Offset
typealias Size = androidx.compose.ui.geometry.Size
typealias Rect = androidx.compose.ui.geometry.Rect
typealias RoundRect = androidx.compose.ui.geometry.RoundRect
