/*
 * Stand-in for CameraX's futures resolver lambdas (R8 merged them; kind 8 completes the completer
 * with the outcome of the wrapped future, so a caller's cancellation does not reach it).
 */
package app.resolvers

import app.futures2.ListenableFuture
import app.mapper2.FutureResult
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

class FutureResolver(private val future: ListenableFuture, private val kind: Int) : app.concurrent.FutureResolver {
    override fun attachCompleter(completer: FutureResult): Any {
        future.addListener({
            try {
                completer.set(future.get())
            } catch (e: ExecutionException) {
                completer.setException(e.cause ?: e)
            } catch (e: CancellationException) {
                completer.setCancelled()
            }
        }, Runnable::run)
        return "nonCancellationPropagating[$future]"
    }
}
