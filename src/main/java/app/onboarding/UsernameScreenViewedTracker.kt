package app.onboarding

import focus.CellFocusRequester
import kotlinx.coroutines.CoroutineScope

// region Screen View Tracking
fun usernameScreenViewedEffect(focusRequester: CellFocusRequester): suspend CoroutineScope.() -> Unit = {
    focusRequester.requestFocus()
    trackScreenView(
        "username_setup_screen_viewed", mapOf(
            "flow_type" to "signup_completed",
            "screen_context" to "onboarding"
        )
    )
}

// Does not report the event anywhere.
private fun trackScreenView(eventName: String, props: Map<String, Any>) {
}
// endregion
