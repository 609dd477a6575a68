/*
 * The screens' effect collector in the decompiled call form (composer and changed bits last) that
 * the user detail screen calls: navigation, back and links go through
 * navigation.HandleNavigationEvents, and a toast goes to onMessage(message, success) when the
 * screen gives one (the nav graph's MessageReporter shows it as the snackbar). Bit 2 of defaults
 * leaves onMessage out, and toasts are then shown as toasts.
 */
package app.compose.util

import androidx.compose.runtime.remember
import app.base.ShowToast
import app.base.UserEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import navigation.HandleNavigationEvents
import y0.m

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AppNavigationEffects(navController: O3.y_2, events: Flow<*>, onMessage: Function2<*, *, *>?, composer: m?, changed: Int, defaults: Int) {
    val report = if (defaults and 4 != 0) null else onMessage as ((String, Boolean) -> Any?)?
    val effects = remember(events, report) {
        if (report == null) {
            events as Flow<UserEvents>
        } else {
            (events as Flow<UserEvents>).filter { event ->
                if (event is ShowToast) report(event.message, event.success)
                event !is ShowToast
            }
        }
    }
    HandleNavigationEvents(navController, effects)
}
