/*
 * Stand-in for Firebase Sessions' session event (what would be sent to Firebase when a session
 * starts).
 */
package sessions

class SessionEvent(val eventType: String, val sessionId: String)

/** Firebase sessions' settings for a session (the sampling rate and the session timeout). */
class SessionConfig(val samplingRate: Double, val sessionTimeoutSeconds: Long)

/** Firebase sessions' details of one running process of the app. */
data class ProcessDetails(val processName: String, val pid: Int, val importance: Int, val isDefaultProcess: Boolean)
