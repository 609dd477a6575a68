/*
 * Stand-ins for CameraX's futures utilities under the decompiled package app.futures (FutureUtils
 * itself is the app's decompiled copy): the callback told a future's outcome (ErrorListener), the
 * async function a transform applies (Transformer), an already-completed future (ImmediateFuture),
 * the chaining future a transform returns (ResultCallback), and the marker and list-future types
 * other merged classes name.
 */
package app.futures

import app.futures2.ListenableFuture
import app.mapper2.FutureResult
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** Told the value or the failure of a finished future. */
interface ErrorListener {
    fun onSuccess(result: Any?)

    /** Implementers take the failure here or under the name handleFailure. */
    fun onFailure(t: Throwable) = handleFailure(t)

    fun handleFailure(t: Throwable) {}
}

/** A function from a value to a future of the transformed value. */
fun interface Transformer {
    fun apply(input: Any?): ListenableFuture
}

/** A marker the decompiled callbacks are handed as. */
interface FutureCallback

/** A future that is done from the start with a value. */
open class ImmediateFuture(private val value: Any?, private val kind: Int) : ListenableFuture {
    override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false

    override fun isCancelled(): Boolean = false

    override fun isDone(): Boolean = true

    override fun get(): Any? = value

    override fun get(timeout: Long, unit: TimeUnit): Any? = value

    companion object {
        @JvmField
        val NULL_VALUE = ImmediateFuture(null, 0)
    }
}

/** A future of a list of futures' values, completed through its completer. */
open class ListFuture {
    @JvmField var completer: FutureResult? = null
}

/**
 * The future a transform returns: once the input is done, the function's future is chained into
 * this one; cancelling this one cancels the input.
 */
class ResultCallback(private val function: Transformer, @JvmField var input: ListenableFuture?) : ListenableFuture, Runnable {
    @JvmField var completer: FutureResult? = FutureResult()
    private val output = completer!!.future!!

    override fun run() {
        val source = input ?: return
        try {
            val value = source.get()
            val next = function.apply(value)
            next.addListener({
                try {
                    completer?.set(next.get())
                } catch (e: ExecutionException) {
                    completer?.setException(e.cause ?: e)
                } catch (e: CancellationException) {
                    cancel(false)
                }
            }, Runnable::run)
        } catch (e: ExecutionException) {
            completer?.setException(e.cause ?: e)
        } catch (e: CancellationException) {
            cancel(false)
        } catch (e: Exception) {
            completer?.setException(e)
        } finally {
            input = null
        }
    }

    override fun addListener(listener: Runnable, executor: Executor) = output.addListener(listener, executor)

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        input?.cancel(mayInterruptIfRunning)
        return output.cancel(mayInterruptIfRunning)
    }

    override fun isCancelled(): Boolean = output.isCancelled

    override fun isDone(): Boolean = output.isDone

    override fun get(): Any? = output.get()

    override fun get(timeout: Long, unit: TimeUnit): Any? = output.get(timeout, unit)
}
