/*
 * The games tab's start effect (a LaunchedEffect block, R8's kd.c_2): when the tab enters the
 * composition it asks for the games again through the screen's event callback (OnRefresh).
 */
package kd

import app.games.tournaments.OnRefresh
import kotlinx.coroutines.CoroutineScope

class c_2(private val onEvent: Function1<Any?, Unit>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onEvent.invoke(OnRefresh())
    }
}
