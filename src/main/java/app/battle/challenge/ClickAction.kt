/*
 * A click that runs the callback it wraps (kinds 5, the version badge, 20, a menu entry, and 25, a
 * story image); a missing callback does nothing.
 */
package app.battle.challenge

class ClickAction(private val onClick: Function0<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
