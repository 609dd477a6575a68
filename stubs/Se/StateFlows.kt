/*
 * Stand-in for kotlinx.coroutines' state flows under their obfuscated names: x0_2 is a
 * MutableStateFlow (StateFlowImpl, with m = updateState and b = collect), i_2 a FlowCollector, d0_2 the read-only view of one
 * (ReadonlyStateFlow), j0_2.c the MutableStateFlow factory and j0_2.s launchIn. All hand on to
 * the real flows.
 */
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package Se

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn

class x0_2<T>(private val flow: kotlinx.coroutines.flow.MutableStateFlow<T>) :
    kotlinx.coroutines.flow.MutableStateFlow<T> by flow {

    constructor(value: T) : this(kotlinx.coroutines.flow.MutableStateFlow(value))

    /**
     * StateFlowImpl.updateState: with a null expected state the new state is set unconditionally,
     * otherwise only while the current state equals the expected one.
     */
    @Suppress("UNCHECKED_CAST")
    fun m(expectedState: Any?, newState: Any?): Boolean =
        if (expectedState == null) {
            flow.value = newState as T
            true
        } else {
            flow.compareAndSet(expectedState as T, newState as T)
        }

    /** collect under its R8 name. */
    suspend fun b(collector: i_2<in T>): Nothing = flow.collect(collector)

    /** compareAndSet under its R8 name. */
    fun k(expect: T, update: T): Boolean = flow.compareAndSet(expect, update)

    /** The same call under its unobfuscated name. */
    fun updateState(expectedState: Any?, newState: Any?): Boolean = m(expectedState, newState)
}

/** FlowCollector. */
typealias i_2<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** a is the flow it shows (ReadonlyStateFlow's field). */
class d0_2<T>(@JvmField val a: StateFlow<T>) : StateFlow<T> by a

object j0_2 {
    @JvmStatic
    fun <T> c(value: T): x0_2<T> = x0_2(value)

    /** launchIn: collects the flow in scope until the scope ends. */
    @JvmStatic
    fun s(flow: kotlinx.coroutines.flow.Flow<*>, scope: kotlinx.coroutines.CoroutineScope): kotlinx.coroutines.Job =
        flow.launchIn(scope)
}

/** The same factory and read-only view under the names some files import from this package. */
fun <T> MutableStateFlow(value: T): x0_2<T> = x0_2(value)

fun <T> x0_2<T>.asStateFlow(): d0_2<T> = d0_2(this)
