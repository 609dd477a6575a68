/*
 * Stand-in for two kotlinx.coroutines internals under the readable names the decompiled code gives
 * them (app.coroutines.jobs): the scheduler's default pool, which hands on to Dispatchers.Default,
 * and the debug logger that is installed on it (it keeps the dispatcher it was given).
 */
package app.coroutines.jobs

import kotlinx.coroutines.CoroutineDispatcher

object DispatcherPool {
    @JvmStatic
    val default: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Default
}

object Logger2 {
    @Volatile
    var dispatcher: CoroutineDispatcher? = null
        private set

    @JvmStatic
    fun install(dispatcher: CoroutineDispatcher) {
        this.dispatcher = dispatcher
    }
}
