/*
 * Stand-in for CameraX's futures callbacks (R8 merged them; kind 6 passes a future's outcome on to
 * a completer).
 */
package app.callbacks

import app.futures.ErrorListener
import app.mapper2.FutureResult
import java.util.concurrent.CancellationException

class CompleterCallback(private val result: FutureResult, private val kind: Int) : ErrorListener {
    override fun onSuccess(result: Any?) {
        this.result.set(result)
    }

    override fun onFailure(t: Throwable) {
        if (t is CancellationException) result.setCancelled() else result.setException(t)
    }
}
