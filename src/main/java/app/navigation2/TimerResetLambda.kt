/*
 * The completion handed to the ad-reward fetch when the caller waits on nothing (the start and a
 * plain refresh): kind says which caller built it, and running it does nothing.
 */
package app.navigation2

class TimerResetLambda(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
