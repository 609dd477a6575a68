/*
 * Stand-ins for library classes R8 moved beside the app's camera wrappers: Retrofit's
 * CompletableFuture callback (completes the future with the body or the failure) and Sentry
 * Android's cached-envelope send task (logger, cache path, sender, folder; nothing is sent
 * without a Sentry server).
 */
package app.camera

import io.sentry.ILogger
import java.io.File
import net.CallFuture

class CallFutureCallback(@JvmField val future: CallFuture) {
    fun onResponse(body: Any?) {
        future.complete(body)
    }

    fun onFailure(t: Throwable) {
        future.completeExceptionally(t)
    }
}

open class PendingTask(@JvmField val logger: ILogger, @JvmField val path: String, @JvmField val sender: Any?, @JvmField val folder: File)
