/*
 * Stand-in for a merged CameraX lambda R8 moved into androidx.lifecycle (obfuscated Q_2): kind 29
 * tells a session's error listener (a) that its surface must be reset for the session (b).
 */
package androidx.lifecycle

import camera.CameraSession
import camera.SessionErrorListener

class Q_2(private val kind: Int, private val a: Any?, private val b: Any?) : Runnable {
    override fun run() {
        when (kind) {
            29 -> (a as SessionErrorListener).onError(b as CameraSession, SessionErrorListener.SURFACE_NEEDS_RESET)
        }
    }
}
