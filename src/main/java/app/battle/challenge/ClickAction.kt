/*
 * A click that runs the callback it wraps (R8 merged these under one class: kinds 5, the version
 * badge, 17, a failed interstitial load, 20, a menu entry, 25, a story image, and 29, the
 * game-result exit button, and 13, the reward dialog's button); a missing callback does nothing.
 */
package app.battle.challenge

class ClickAction(private val onClick: Function0<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
