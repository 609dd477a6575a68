/*
 * A dialog button's action (ComposeHelpers.FriendActionDialog: 18 confirm, 19 dismiss): runs the
 * callback it wraps.
 */
package Sc

class K0_2(private val callback: () -> Unit, private val kind: Int) : Function0<Unit> {
    override fun invoke() = callback()
}
