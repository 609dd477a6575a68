/*
 * A back click that leaves the current screen: the game page's back button pops the navigator's
 * back stack (kind 2; every kind does the same).
 */
package navigation

import O3.y_2

class BackAction(private val navigator: y_2, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        navigator.popBackStack()
    }
}
