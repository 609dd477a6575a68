/*
 * Suspend wrappers around withContext that run a block on the Default, IO or main dispatcher and
 * return its result. A caller may pass another dispatcher in place of the default.
 */
package co.belrabex.encoder.utils.extensions

import coroutines.CoroutineDispatcher
import app.coroutines.jobs.CoroutineScope
import app.coroutines.jobs.Dispatchers
import coroutines.withContext
import dispatch.MainDispatcherHolder

/**
 * Helper function for executing coroutines on <b>Default</b> dispatcher
 */
suspend fun <T> onDefault(dispatcher: CoroutineDispatcher = Dispatchers.Default, block: suspend CoroutineScope.() -> T): T {
    return withContext(dispatcher, block)
}

/**
 * Helper function for executing coroutines on <b>IO</b> dispatcher
 */
suspend fun <T> onIO(dispatcher: CoroutineDispatcher = Dispatchers.IO, block: suspend CoroutineScope.() -> T): T {
    return withContext(dispatcher, block)
}

/**
 * Helper function for executing coroutines on <b>Main</b> dispatcher
 */
suspend fun <T> onUI(dispatcher: CoroutineDispatcher = MainDispatcherHolder.dispatcher, block: suspend CoroutineScope.() -> T): T {
    // Default arguments are evaluated at each call, so the holder's current dispatcher is read
    // every time.
    return withContext(dispatcher, block)
}
