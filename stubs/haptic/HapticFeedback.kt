/* Stand-in name for Compose UI's HapticFeedback under the readable haptic.* name some decompiled files give it. */
package haptic

typealias HapticFeedback = androidx.compose.ui.hapticfeedback.HapticFeedback
