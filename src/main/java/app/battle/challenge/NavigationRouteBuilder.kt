/*
 * Navigation-options lambda with two kinds. Kind 0 fills an OptionsBuilder from a NavigateEvent;
 * any other kind sets a PopUpOptions' inclusive flag from the same event.
 */
package app.battle.challenge

import app.base.Navigate as NavigateEvent
import app.base.UserEvents as NavEvent
import navigation.OptionsBuilder
import navigation.PopUpOptions

class NavigationRouteBuilder(
    @JvmField val destination: NavEvent,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(builder: Any?) {
        val destination = this.destination
        when (kind) {
            0 -> {
                val options = builder as OptionsBuilder
                val popUpRoute = (destination as NavigateEvent).popUpTo
                // Without a popUpTo nothing is written, so the builder's own defaults stay in
                // place.
                if (popUpRoute != null) {
                    val popUpToBuilder = NavigationRouteBuilder(destination, 1)
                    options.popUpToRoute = popUpRoute
                    options.popUpToId = -1
                    options.inclusive = false
                    // The kind-1 builder here is only read for the event's inclusive flag, which
                    // overwrites the false set just above; saveState is always false.
                    val inclusive = (popUpToBuilder.destination as NavigateEvent).inclusive
                    options.inclusive = inclusive
                    options.saveState = false
                }
            }

            else -> (builder as PopUpOptions).inclusive = (destination as NavigateEvent).inclusive
        }
    }
}
