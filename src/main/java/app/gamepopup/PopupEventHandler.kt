/*
 * Two overloads on HomeViewModel: one starts a game fetch through runWithCallbacks, and the other
 * forwards an event name and its properties straight to the tracker.
 */
package app.gamepopup

import home.CallbackHandler
import home.GameFetchSuspend
import home.HomeLambda
import home.HomeViewModel

 internal class PopupEventHandler(private val viewModel: HomeViewModel, private val variant: Int) {

    operator fun invoke(id: String, refreshing: Boolean) {
        // refreshing feeds both the fetch and the callback's isVisible flag.
        viewModel.runWithCallbacks(
            GameFetchSuspend(viewModel = viewModel, refreshing = refreshing, id = id),
            CallbackHandler(viewModel = viewModel, isVisible = refreshing),
            HomeLambda(0))

    }

    operator fun invoke(eventName: String, properties: Map<String, Any?>) {
        viewModel.tracker.track(eventName, properties)

    }
}
