/*
 * Stand-in for Compose foundation's gesture scopes under R8's names: b0_2 is PressGestureScope
 * (see androidx/compose/foundation/gestures).
 */
package b0

typealias b0_2 = androidx.compose.foundation.gestures.PressGestureScope
