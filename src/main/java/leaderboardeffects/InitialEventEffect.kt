/* The leaderboard's first-composition effect: asks the view model to load the season (its Load event). */
package leaderboardeffects

import Pe.J_2
import app.leaderboard2.SeasonLeaderboardViewModel

class InitialEventEffect(
    private val onEvent: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        onEvent.invoke(SeasonLeaderboardViewModel.Event.Load)
    }
}
