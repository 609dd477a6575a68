/*
 * Stand-in for kotlinx.coroutines' holder of the main dispatcher (MainDispatcherLoader) under the
 * readable name the decompiled code gives it: it hands on to Dispatchers.Main.
 */
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object MainDispatcherHolder {
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.Main
}
