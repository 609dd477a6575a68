/*
 * Stand-in for Compose UI's PointerInteropFilter under R8's name (c1.y_2), headless: only its
 * disallowIntercept flag (c), which RequestDisallowInterceptTouchEvent (app.rewards.ui's
 * ConstraintLambda kind 2) sets from the flag it is called with.
 */
package c1

class y_2 {
    @JvmField
    var c: Boolean = false
}
