/*
 * Start callbacks of the reward animations (R8 merged them into one class): kinds 20 and 21, and 21
 * and 22 of the reward dialog in app.actions.DialogContentLambda, need
 * nothing when an animation starts.
 */
package handlers

class IndexedAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
