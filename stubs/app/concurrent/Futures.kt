/*
 * Stand-ins for androidx.concurrent's CallbackToFutureAdapter names the decompiled callers use
 * here: the completer (FutureResult, FutureCompleter) and the resolver that is handed one.
 */
package app.concurrent

typealias FutureResult = app.mapper2.FutureResult

typealias FutureCompleter = app.mapper2.FutureResult

fun interface FutureResolver {
    fun attachCompleter(completer: FutureCompleter): Any
}
