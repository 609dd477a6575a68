/* The username screen's first effect: moves focus to the name field once the screen is composed. */
package usernameevents

import focus.FocusRequesterRef
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FocusRequestEffect(private val focusRequester: FocusRequesterRef, private val continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        focusRequester.requestFocus()
        return Unit
    }
}
