/*
 * Stand-in for Compose UI's focus (androidx.compose.ui.focus), headless: there is no keyboard
 * or focus traversal here, so a focus requester only records that it asked for focus and the
 * focus modifiers are kept as plain elements. FocusRequester is R8's P0.v_2 (Java code names
 * it so).
 */
package androidx.compose.ui.focus

import K0.PlainElement
import androidx.compose.ui.Modifier

typealias FocusRequester = P0.v_2

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

interface FocusProperties {
    var canFocus: Boolean
    var next: FocusRequester
    var previous: FocusRequester
    var up: FocusRequester
    var down: FocusRequester
    var left: FocusRequester
    var right: FocusRequester
    var start: FocusRequester
    var end: FocusRequester
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = then(PlainElement("focusRequester", focusRequester))
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = then(PlainElement("onFocusChanged", onFocusChanged))
fun Modifier.onFocusEvent(onFocusEvent: (FocusState) -> Unit): Modifier = then(PlainElement("onFocusEvent", onFocusEvent))
fun Modifier.focusProperties(scope: FocusProperties.() -> Unit): Modifier = then(PlainElement("focusProperties", scope))
fun Modifier.focusTarget(): Modifier = then(PlainElement("focusTarget"))
