/*
 * Stand-in names for Compose UI's LayoutDirection and Density as app/camera/FlashController.kt
 * names them (Direction, ScreenDensity).
 */
package unit

typealias Direction = androidx.compose.ui.unit.LayoutDirection
typealias ScreenDensity = androidx.compose.ui.unit.Density
