/*
 * A composable's haptic feedback as the callbacks hold it (Compose's LocalHapticFeedback value),
 * and one that takes the feedback's type as its number. A source that is not such a feedback
 * leaves the callback to the view's own haptics (DeferredAction kind 14).
 */
package app.haptics

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

typealias HapticFeedbackSource = androidx.compose.ui.hapticfeedback.HapticFeedback

interface HapticFeedback : HapticFeedbackSource {
    fun perform(type: Int) = performHapticFeedback(HapticFeedbackType(type))
}
