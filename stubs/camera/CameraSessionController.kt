/*
 * Stand-in for CameraX camera2's Camera2CameraImpl under the readable names a merged callback
 * class gives it: the camera's internal state, the session configurations attached to it (each
 * with its surfaces and error listeners), its info and the count of configured streams. No camera
 * runs on this host; the state moves only as callers drive it.
 */
package camera

import android.util.Log
import app.ui.common.ErrorWrapper

/** Camera2CameraImpl.InternalState (the states the callers move through). */
enum class CameraState { INITIALIZED, OPENED, CONFIGURED }

/** SessionConfig.ErrorListener: told that a session configuration failed and how. */
fun interface SessionErrorListener {
    fun onError(session: CameraSession, error: Int)

    companion object {
        /** SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET. */
        const val SURFACE_NEEDS_RESET = 0
    }
}

/** SessionConfig: b() gives its surfaces, e its error listeners. */
class CameraSession(private val surfaces: List<Any?>, @JvmField val e: List<SessionErrorListener>) {
    fun b(): List<Any?> = surfaces
}

/** UseCaseAttachState: the session configurations of the attached use cases. */
class SessionRepository {
    private val attached = ArrayList<CameraSession>()

    fun attach(session: CameraSession) {
        attached.add(session)
    }

    fun sessions(): List<CameraSession> = ArrayList(attached)
}

class CameraInfo(val cameraId: String)

/** The number of streams the capture session was configured with. */
class FrameCounts {
    var count = 0
}

open class CameraSessionController(val info: CameraInfo) {
    val sessionRepository = SessionRepository()
    val frameCounts = FrameCounts()
    var state = CameraState.INITIALIZED
        private set
    var error: ErrorWrapper? = null
        private set

    fun setState(state: CameraState) {
        transition(state, null, true)
    }

    /** Moves to state with error (null for none); notify is kept for the callers' form. */
    fun transition(state: CameraState, error: ErrorWrapper?, notify: Boolean) {
        log("Transitioning camera internal state: ${this.state} --> $state")
        this.state = state
        this.error = error
    }

    fun log(message: String) {
        Log.d("Camera2CameraImpl", "{Camera@${info.cameraId}} $message")
    }
}
