/*
 * Stand-in for Compose UI's focus API (androidx.compose.ui.focus), headless: there is no keyboard
 * or focus owner, so a focus request moves nothing; a FocusState says whether a field has focus.
 */
package androidx.compose.ui.focus

class FocusRequester {
    fun requestFocus() {}
}

interface FocusState {
    val isFocused: Boolean
}
