/*
 * The battle road's "my level" action (ComposeHelpers.SolmeNoBody, kind 3): opens the season's top
 * players (SolmeNoTopPlayerScreen) through onUserEvents.
 */
package Fc

import app.base.Navigate
import app.navigation2.SolmeNoTopPlayerScreen

class c_2(private val onUserEvents: (Any?) -> Unit, private val onEvent: (Any?) -> Unit, private val kind: Int) :
    Function0<Unit> {
    override fun invoke() = onUserEvents(Navigate(SolmeNoTopPlayerScreen))
}
