/*
 * The username screen's event callbacks: kind 0 hands a screen event (UsernameEvent) to the view
 * model's onEvent, kind 1 a user event (navigation, toast, tracking) to its onUserEvents.
 */
package usernameevents

import app.base.UserEvents
import app.onboarding.onEvent
import app.username.UsernameEvent
import app.username.UsernameSelectionViewModel

class StateEventHandler(private val viewModel: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) = when (kind) {
        0 -> (viewModel as UsernameSelectionViewModel).onEvent(event as UsernameEvent)
        1 -> (viewModel as UsernameSelectionViewModel).onUserEvents(event as UserEvents)
        else -> throw IllegalStateException("StateEventHandler kind $kind")
    }
}
