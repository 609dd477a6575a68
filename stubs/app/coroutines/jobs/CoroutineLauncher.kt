/*
 * Stand-in names for kotlinx.coroutines' builders under the readable name the decompiled code
 * gives them: launch with R8's defaults mask (as Pe.O_2.o) or with its defaults, and withContext.
 * They hand on to the real library.
 */
package app.coroutines.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        Pe.O_2.o(scope, context, start, block, mask)

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = Pe.O_2.o(scope, null, null, block, 3)

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
