/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.getFuture: makes a completer and its
 * future and hands the completer to the resolver (whose result is kept as the completer's tag); a
 * resolver that throws fails the future.
 */
package app.futurebuilder

import app.concurrent.FutureResolver
import app.futures2.ListenableFuture
import app.mapper2.FutureResult
import app.mapper2.MutableFuture

object FutureAdapter {
    @JvmStatic
    fun getFuture(resolver: FutureResolver): ListenableFuture {
        val completer = FutureResult()
        val future: MutableFuture = completer.future!!
        val cancellation = completer.cancellationFuture!!
        future.addListener({ if (future.isCancelled) cancellation.set(null) }, Runnable::run)
        try {
            completer.tag = resolver.attachCompleter(completer)
        } catch (e: Exception) {
            completer.setException(e)
        }
        return future
    }
}
