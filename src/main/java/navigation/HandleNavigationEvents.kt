/*
 * The screens' effect collector: while a screen shows, it collects its view model's effects. Navigate
 * (with its pop-up-to target or a cleared back stack), the back arrow and a toast go to the
 * navigation handler (app.battle.challenge.NavEventHandler), which shows the toast here; a web page
 * is opened; every other effect (analytics, results) goes to the screen's onEvent, with the
 * controller.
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
import app.battle.challenge.NavEventHandler
import kotlinx.coroutines.flow.Flow

@Composable
fun HandleNavigationEvents(
    navController: NavController,
    events: Flow<UserEvents>,
    onEvent: ((UserEvents, NavController) -> Unit)? = null,
) {
    val context = LocalContext.current
    LaunchedEffect(navController, events) {
        val handler = NavEventHandler(navController) { message, _ ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        events.collect { event ->
            when (event) {
                is Navigate, is UserEvents.OnBackClick, is ShowToast -> handler(event)
                is UserEvents.OpenUrl -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                else -> onEvent?.invoke(event, navController)
            }
        }
    }
}

/**
 * Goes to the effect's screen once (a screen already on top is not stacked again). A cleared
 * stack leaves only the new screen; otherwise entries down to popUpTo go (popUpTo too when
 * inclusive).
 */
fun navigate(navController: NavController, event: Navigate) {
    navController.navigate(event.screen) {
        launchSingleTop = true
        val popUpTo = event.popUpTo
        if (event.clearStack) {
            popUpTo(navController.graph.id) { inclusive = true }
        } else if (popUpTo != null) {
            popUpTo(popUpTo) { inclusive = event.inclusive }
        }
    }
}
