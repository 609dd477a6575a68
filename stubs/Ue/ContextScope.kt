/*
 * Stand-in for kotlinx-coroutines' internal ContextScope under R8's name (Ue.f_2): a coroutine
 * scope over a context, which R8 keeps in field a.
 */
package Ue

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

open class f_2(@JvmField val a: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = a
}
