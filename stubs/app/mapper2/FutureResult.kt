/*
 * Stand-ins for androidx.concurrent's CallbackToFutureAdapter under the decompiled names: the
 * future it hands out (MutableFuture, a settable listenable future whose listeners run on their
 * executors once it is done) and its completer (FutureResult: set, setException, cancel, and the
 * cancellation future that completes when the caller cancels).
 */
package app.mapper2

import app.futures2.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

open class MutableFuture : ListenableFuture {
    private val delegate = CompletableFuture<Any?>()

    override fun addListener(listener: Runnable, executor: Executor) {
        delegate.whenComplete { _, _ -> executor.execute(listener) }
    }

    fun set(value: Any?): Boolean = delegate.complete(value)

    fun setException(t: Throwable): Boolean = delegate.completeExceptionally(t)

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = delegate.cancel(mayInterruptIfRunning)

    override fun isCancelled(): Boolean = delegate.isCancelled

    override fun isDone(): Boolean = delegate.isDone

    override fun get(): Any? = unwrap { delegate.get() }

    override fun get(timeout: Long, unit: TimeUnit): Any? = unwrap { delegate.get(timeout, unit) }

    // CompletableFuture wraps failures in ExecutionException already; cancellation stays as is
    private inline fun unwrap(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ExecutionException) {
            throw e
        }
}

open class FutureResult {
    /** The future the completer completes. */
    @JvmField var future: MutableFuture? = MutableFuture()

    /** Completes when the handed-out future is cancelled. */
    @JvmField var cancellationFuture: MutableFuture? = MutableFuture()

    @JvmField var tag: Any? = null

    fun set(value: Any?): Boolean {
        val done = future?.set(value) ?: false
        if (done) release()
        return done
    }

    fun setException(t: Throwable): Boolean {
        val done = future?.setException(t) ?: false
        if (done) release()
        return done
    }

    fun setCancelled(): Boolean {
        val done = future?.cancel(true) ?: false
        if (done) release()
        return done
    }

    private fun release() {
        future = null
        cancellationFuture = null
    }
}
