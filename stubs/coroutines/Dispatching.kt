/*
 * Stand-in names for kotlinx.coroutines' dispatcher type and withContext under the readable
 * package the decompiled code gives them (coroutines): they hand on to the real ones.
 */
package coroutines

typealias CoroutineDispatcher = kotlinx.coroutines.CoroutineDispatcher

suspend fun <T> withContext(context: kotlin.coroutines.CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)
