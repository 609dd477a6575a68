/*
 * Stand-in for CameraX PreviewStreamStateObserver's chain steps (R8 merged them): once the first
 * capture result came, the preview is marked streaming; the step hands on a finished future.
 */
package app.camerastate

import app.futures.ImmediateFuture
import app.futures.Transformer
import app.futures2.ListenableFuture
import holders.Holder

class StateAdapter(private val observer: Holder) : Transformer {
    override fun apply(input: Any?): ListenableFuture {
        observer.setState(CameraState.STREAMING)
        return ImmediateFuture.NULL_VALUE
    }
}
