/* A click callback R8 merged under one class: every variant runs the captured action (29: the game-result exit button). */
package app.battle.challenge

class ClickAction(private val action: Function0<*>, private val variant: Int) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
