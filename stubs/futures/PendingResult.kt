/*
 * Stand-ins for futures under the decompiled package "futures": the Mobile Ads SDK's pending ad
 * result (a listenable future of the loaded ad) and CameraX's AsyncFunction.
 * No ad server is reachable on this host, so the result fails.
 */
package futures

import java.util.concurrent.CompletableFuture

open class PendingResult : CompletableFuture<Any?>()

/** CameraX's AsyncFunction under the decompiled name: the futures' Transformer. */
typealias AsyncTransform = app.futures.Transformer

/** A hook told a future's value. */
interface FutureHook {
    fun onSuccess(result: Any?)
}
