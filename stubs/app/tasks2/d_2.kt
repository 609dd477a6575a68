/*
 * Stand-in for the credentials library's result task (R8's d_2 beside the decompiled lambdas): run
 * on the caller's executor, it tells the callback that its request finished, with no result value
 * (kinds 0 to 2 are the request forms; all finish the same way here).
 */
package app.tasks2

class d_2(private val listener: i2.d_2, private val kind: Int) : Runnable {
    override fun run() {
        listener.onResult(null)
    }
}
