/*
 * The screens' effect collector: while a screen shows, it collects its view model's effects. Navigate
 * (with its pop-up-to target or a cleared back stack), the back arrow and a toast go to the
 * navigation collector (app.battle.challenge.NavEventCollectorJob and its NavEventHandler), which
 * shows the toast here; a web page is opened; every other effect (analytics, results) goes to the
 * screen's onEvent, with the controller.
 */
package navigation

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.base.Navigate
import app.base.ShowToast
import app.base.UserEvents
import app.battle.challenge.NavEventCollectorJob
import app.battle.challenge.NavEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

@Composable
fun HandleNavigationEvents(
    navController: NavController,
    events: Flow<UserEvents>,
    onEvent: ((UserEvents, NavController) -> Unit)? = null,
) {
    val context = LocalContext.current
    LaunchedEffect(navController, events) {
        // A web page and the effects the navigation handler has no branch for are carried out as
        // they pass; the rest reach the navigation collector.
        val navigationEffects = events.filter { event ->
            when (event) {
                is Navigate, is UserEvents.OnBackClick, is ShowToast -> true
                is UserEvents.OpenUrl -> {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                    false
                }
                else -> {
                    onEvent?.invoke(event, navController)
                    false
                }
            }
        }
        NavEventCollectorJob(navigationEffects, navController) { message, _ ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }.invoke(this)
    }
}

/**
 * Hands one navigate effect to the screens' navigation handler (NavEventHandler) at once, for the
 * callers that run outside a coroutine (a click, a result); the handler never suspends.
 */
fun navigate(navController: NavController, event: Navigate) =
    suspend { NavEventHandler(navController) { _, _ -> }.invoke(event) }
        .startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
