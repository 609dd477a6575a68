/* Stand-in names for Compose foundation's Orientation and FlingBehavior under the readable gestures.* name some decompiled files give them. */
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
typealias FlingBehavior = androidx.compose.foundation.gestures.FlingBehavior
