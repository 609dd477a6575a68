/*
 * Stand-in for CameraX's CallbackToFutureAdapter.getFuture under the decompiled name
 * ReportBuilder.resolve.
 */
package app.report

import app.concurrent.FutureResolver
import app.futures2.ListenableFuture

object ReportBuilder {
    @JvmStatic
    fun resolve(resolver: FutureResolver): ListenableFuture = app.futurebuilder.FutureAdapter.getFuture(resolver)
}
