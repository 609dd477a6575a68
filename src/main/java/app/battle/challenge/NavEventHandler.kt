/*
 * Suspending handler for each navigation event. Navigate events go to the navigator with either a
 * default options lambda or one built from the event, back events pop the stack, and result events
 * pass their message and success flag to onResult. An unhandled event throws. After a custom navigate or a
 * pop, the new current destination is logged under the tag NavController.
 */
package app.battle.challenge

import android.util.Log
import io.sentry.config.a_2
import java.util.Objects
import app.base.Navigate as NavigateEvent
import app.base.ShowToast as ResultEvent
import app.base.UserEvents as NavEvent
import app.base.UserEvents.OnBackClick as BackEvent
import kyc.ActionDispatcher as NavigatorOptionsLambda
import navevents.UnhandledEvent
import navigation.Navigator

class NavEventHandler(
    @JvmField val navigator: Navigator,
    @JvmField val onResult: (String, Boolean) -> Unit,
) : suspend (NavEvent) -> Unit {
    override suspend fun invoke(event: NavEvent) {
        val navigator = this.navigator
        when (event) {
            is NavigateEvent -> {
                val route = event.screen
                // With clearStack, a kind-6 NavigatorOptionsLambda is used and the event's
                // pop-up settings are ignored; otherwise a kind-0 NavigationRouteBuilder applies
                // them.
                if (event.clearStack) {
                    val builder = NavigatorOptionsLambda(navigator, 6)
                    navigator.navigate(route, a_2.u(builder))
                } else {
                    Objects.toString(route)
                    val builder = NavigationRouteBuilder(event, 0)
                    navigator.navigate(route, a_2.u(builder))
                    val entry = navigator.currentEntry()
                    // When there is no current entry, the logged text is "null".
                    Log.d("NavController", (entry?.destination).toString())
                }
            }

            is BackEvent -> {
                navigator.popBack()
                val entry = navigator.currentEntry()
                Log.d("NavController", (entry?.destination).toString())
            }

            is ResultEvent -> onResult(event.message, event.success)

            is UnhandledEvent -> throw NullPointerException()
        }
    }
}
