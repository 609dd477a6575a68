/*
 * Stand-ins for Retrofit's call, call adapter and the future a CompletableFuture adapter hands
 * back, under the decompiled names: enqueue takes the callback that completes the future (the
 * calls handed here are never made on this host).
 */
package calls

import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture

interface Call {
    fun enqueue(callback: Any)
    fun cancel()
}

interface CallAdapter {
    fun type(): Type
    fun attachSubscriber(w: Call): Any
}

/** Completes with the call's outcome; cancelling it cancels the call. */
open class CallFuture(private val call: Call) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}
