/*
 * Stand-ins for Media3 session pieces: a session, its events and results, and a listener told of
 * updates that runs an action for a result.
 */
package player

open class Session

open class SessionEvent

open class SessionResult

interface SessionListener {
    fun onUpdate(session: Session?, event: SessionEvent?)
    fun runAction(session: Session?, result: SessionResult?)
}
