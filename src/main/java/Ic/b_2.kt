/*
 * The battle road list's start effect (ComposeHelpers.RewardsPanel): the list opens at its top.
 */
package Ic

import kotlin.coroutines.Continuation

class b_2(private val listState: f0.x_2, private val unused: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val block: suspend () -> Unit = { listState.scrollToItem(0) }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation as Continuation<Unit>)
    }
}
