/*
 * Stand-in name for kotlinx.coroutines' main dispatcher under the readable name the decompiled ad
 * code gives it; it hands on to Dispatchers.Main (kotlinx-coroutines-android).
 */
package app.futures

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineContextHolder {
    @JvmStatic
    val mainDispatcher: CoroutineDispatcher get() = Dispatchers.Main
}
