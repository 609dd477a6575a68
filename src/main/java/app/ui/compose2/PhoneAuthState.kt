/*
 * The coroutine ScopedAction kind 0 launches in its scope: it scrolls the pager to the page the
 * action holds (its day).
 */
package app.ui.compose2

import app.tasks.scrollCoroutine
import j0.d_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PhoneAuthState(private val pager: d_2, private val page: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { scrollCoroutine(pager, page) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<in Unit>, Any?>).invoke(scope, completion)
}
