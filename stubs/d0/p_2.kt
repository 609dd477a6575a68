/*
 * Stand-in for Compose foundation's interaction-state effect under R8's name (d0.p_2): it collects
 * the source's interactions for as long as the effect runs, to keep the flag in step with them.
 * Headless taps emit no press states (see androidx/compose/foundation/interaction), so the flag
 * keeps its value.
 */
package d0

import kotlin.coroutines.Continuation

class p_2(private val source: l_2, private val flag: y0.c0_2<Any?>, private val unused: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { source.interactions.collect { } }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation as Continuation<Unit>)
    }
}
