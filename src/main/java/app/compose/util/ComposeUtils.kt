/*
 * Two composable helpers the decompiled screens call with the composer and changed bits: the
 * navigation-event collector (HandleNavigationEvents: navigation effects go to the controller,
 * the rest to the screen's handler) and the back handler.
 */
package app.compose.util

import androidx.activity.compose.BackHandler
import app.base.UserEvents
import kotlinx.coroutines.flow.Flow
import navigation.HandleNavigationEvents
import y0.m

object ComposeUtils {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collectNavigationEvents(
        navController: navigation.NavController, events: Flow<*>, onEvent: Function2<Any?, Any?, Any?>?, composer: m, changed: Int, defaults: Int,
    ) = HandleNavigationEvents(navController, events as Flow<UserEvents>, onEvent?.let { handler -> { event, controller -> handler(event, controller) } })

    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: m, changed: Int, defaults: Int) = BackHandler(enabled) { onBack.invoke() }
}
