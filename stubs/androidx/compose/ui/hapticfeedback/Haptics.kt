/*
 * Stand-in for Compose UI's haptic feedback (androidx.compose.ui.hapticfeedback): no device, so
 * a feedback does nothing.
 */
package androidx.compose.ui.hapticfeedback

interface HapticFeedback {
    fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {}
}

@JvmInline
value class HapticFeedbackType(val value: Int) {
    companion object {
        val LongPress = HapticFeedbackType(0)
        val TextHandleMove = HapticFeedbackType(9)
    }
}
