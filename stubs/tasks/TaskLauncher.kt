/*
 * Stand-in for kotlinx.coroutines' launch and withContext entry points as decompiled files call
 * them (tasks.*): launch takes the defaults mask of the compiled call (bit 1: default context,
 * bit 2: default start) and hands on to the real coroutines library.
 */
package tasks

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

typealias TaskScope = CoroutineScope

object TaskLauncher {

  fun launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int,
  ): Job = scope.launch(
    if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
    if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
    block,
  )

  suspend fun <T> runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)
}
