/*
 * Stand-in for Compose UI's LayoutDirection and Density under the readable names a merged shape
 * class gives them (the Compose stand-in's own types).
 */
package frames

typealias FrameTimeline = androidx.compose.ui.unit.LayoutDirection
typealias FrameMetadata = androidx.compose.ui.unit.Density
