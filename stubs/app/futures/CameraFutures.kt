/*
 * Stand-ins for CameraX futures under the names the decompiled dispatcher gives them: a chained
 * future (ChainedFuture, FutureChain.from as ResultFuture.wrap) and a future waited on with a time
 * limit (FutureState).
 */
package app.futures

import app.futures2.ListenableFuture

typealias ChainedFuture = ListenableFuture

typealias FutureState = ListenableFuture

object ResultFuture {
    @JvmStatic
    fun wrap(future: ListenableFuture): ListenableFuture = future
}
