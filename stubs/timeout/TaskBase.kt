/*
 * Stand-in for the timeout base of OkHttp's stream timeouts under R8's name: okio's AsyncTimeout,
 * whose timed-out hook is run here.
 */
package timeout

import okio.AsyncTimeout

abstract class TaskBase : AsyncTimeout() {
    abstract fun run()

    override fun timedOut() = run()
}
