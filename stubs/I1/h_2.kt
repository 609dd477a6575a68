/*
 * Stand-in for androidx.concurrent's completer under R8's name I1.h_2: a sets the value, b the
 * failure, of the future it completes.
 */
package I1

import java.util.concurrent.CompletableFuture

open class h_2 {
    @JvmField val future = CompletableFuture<Any?>()

    fun a(value: Any?): Boolean = future.complete(value)

    fun b(t: Throwable): Boolean = future.completeExceptionally(t)
}
