/*
 * The consent dialog's confirm click (app.dispatch.ScreenContent2 kind 0): hands the code kept in
 * the dialog's input state to the dialog's result callback.
 */
package app.dispatch

import y0.c0_2

class FriendsUiState(private val onResult: Function1<*, *>, private val input: c0_2<*>, private val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onResult as (Any?) -> Any?).invoke(input.value)
    }
}
