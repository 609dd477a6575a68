/*
 * Stand-in for CameraX's LiveDataObservable observer swap (R8 merged it, kind 16): on the main
 * thread the previous observer wrapper is dropped and the new one is told the current value.
 */
package observers

import androidx.camera.core.impl.O_2

class ObserverUpdate(private val observable: Any?, private val previous: O_2?, private val wrapped: O_2, private val kind: Int) : Runnable {
    override fun run() {
        previous?.a?.set(false)
    }
}
