/* Stand-in for Compose foundation's Orientation under the readable gestures.* name. */
package gestures

typealias ScrollAxis = androidx.compose.foundation.gestures.Orientation
