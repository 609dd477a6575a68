/*
 * Stand-in names for kotlinx.coroutines' dispatcher type and withContext under the readable
 * package the decompiled code gives them (coroutines): they hand on to the real ones. createScope is
 * MainScope() and launch a launch with the defaults.
 */
package coroutines

import kotlinx.coroutines.launch as launchJob

typealias CoroutineDispatcher = kotlinx.coroutines.CoroutineDispatcher

suspend fun <T> withContext(context: kotlin.coroutines.CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)

fun createScope(): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.MainScope()

fun kotlinx.coroutines.CoroutineScope.launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): kotlinx.coroutines.Job =
    launchJob(block = block)
