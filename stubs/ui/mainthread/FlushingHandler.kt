/*
 * Stand-in for kotlinx-coroutines-android's main dispatcher over a handler (HandlerContext), under
 * the readable name the decompiled MainThreadHandler gives it: hands on to the real library's
 * Handler.asCoroutineDispatcher().
 */
package ui.mainthread

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

fun FlushingHandler(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
