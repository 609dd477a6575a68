/*
 * A click handler with nothing to do (kind 24: the challenge header's info button, which has no
 * page of its own).
 */
package app.noop

class NoOpAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 24) throw IllegalStateException("NoOpAction kind $kind")
    }
}
