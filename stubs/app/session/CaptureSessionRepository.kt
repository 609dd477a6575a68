/*
 * Stand-in for CameraX camera2's CaptureSessionRepository: the capture sessions open on a camera
 * (none on this host).
 */
package app.session

class CaptureSessionRepository {
    val sessions = java.util.LinkedHashSet<Any>()
}
