/*
 * DispatchingLambda, one callback class that several owners create with a kind number. Kind 5 is
 * the random friends challenge's success handler: a non-empty game-session id goes to the matched
 * callback, an empty one (the session was not made) to the error callback. The other kinds its
 * callers name come in with those callers.
 */
package app.tasks

import app.friends3.ChallengeCallback

class DispatchingLambda(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? = when (kind) {
        5 -> {
            val sessionId = result as String?
            if (!sessionId.isNullOrEmpty()) (first as ChallengeCallback)(sessionId) else (second as ChallengeCallback)()
        }
        else -> throw IllegalStateException("DispatchingLambda kind $kind is not written")
    }
}
