/*
 * Stand-in for kotlinx-coroutines under R8's names (Pe), handing on to the real library:
 * J_2 = CoroutineScope, W_2.b = delay, a0_2 = Dispatchers (a = Default, c = IO), O_2.o =
 * launch with R8's defaults mask, O_2.c = SupervisorJob(), O_2.h = ensureActive(context), K_2.a =
 * CoroutineScope(context), K_2.f = isActive, D_2 = CoroutineDispatcher, p0_2 = an executor's
 * dispatcher, O_2.u = withContext, K_2.e = ensureActive(scope), r_2 = CompletableDeferred (R =
 * complete). Only the members the decompiled files call.
 */
package Pe

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias J_2 = CoroutineScope

object W_2 {
    @JvmStatic
    suspend fun b(timeMillis: Long) = delay(timeMillis)
}

object a0_2 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
}

object O_2 {
    /** launch(context, start, block) with R8's defaults mask. */
    @JvmStatic
    fun o(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start, block)

    @JvmStatic
    fun c(): Job = SupervisorJob()

    @JvmStatic
    fun h(context: CoroutineContext) = context.ensureActive()

    @JvmStatic
    suspend fun <T> u(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}

object K_2 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun f(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    fun e(scope: CoroutineScope) = scope.ensureActive()
}

@OptIn(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)
class r_2<T>(parent: Job?) : CompletableDeferred<T> by CompletableDeferred(parent) {
    fun R(value: T): Boolean = complete(value)
}

/** CancellableContinuation. */
typealias l_2<T> = kotlinx.coroutines.CancellableContinuation<T>

typealias D_2 = CoroutineDispatcher

/** The dispatcher that runs on an executor (ExecutorCoroutineDispatcherImpl). */
fun p0_2(executor: java.util.concurrent.Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
