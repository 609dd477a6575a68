/*
 * The store page's callbacks as the main screen keeps them: each keeps what the store page reports
 * in a state the dashboard owns. StateCallback kinds 6, 7 and 8 store their argument as it comes
 * (as app.callbacks.WebViewStateUpdater's kinds 6 to 8 do; that class stays out of the build);
 * PairedStateCallback kind 1 is the page's load error, which clears both of its flags (loading and
 * the web view shown).
 */
package app.forms

import androidx.compose.runtime.MutableState

class StateCallback(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            6, 7, 8 -> state.value = value
            else -> throw IllegalStateException("StateCallback kind $kind")
        }
    }
}

class PairedStateCallback(
    private val first: MutableState<Boolean>,
    private val second: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                first.value = false
                second.value = false
            }
            else -> throw IllegalStateException("PairedStateCallback kind $kind")
        }
    }
}
