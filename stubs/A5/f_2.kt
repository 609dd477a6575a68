/*
 * Stand-in for the Facebook SDK's codeless-events session under R8's name (A5.f_2): a is the
 * current device session id, made once per process.
 */
package A5

import java.util.UUID

object f_2 {
    private val sessionId: String by lazy { UUID.randomUUID().toString() }

    @JvmStatic
    fun a(): String = sessionId
}
