/*
 * Stand-in names for Compose UI's LayoutDirection and Density as app/ui/shape/CutCornerShape.kt
 * names them (FrameTimeline, FrameMetadata).
 */
package metrics

typealias FrameTimeline = androidx.compose.ui.unit.LayoutDirection
typealias FrameMetadata = androidx.compose.ui.unit.Density
