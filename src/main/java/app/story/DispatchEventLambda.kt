/*
 * Sends the story view model one start-up event carrying the stored tournament id, as a suspend
 * function callable on any coroutine scope.
 */
package app.story

import kotlinx.coroutines.CoroutineScope
import story.screen.OnStartUp
import story.screen.StoryScreenViewModel

class DispatchEventLambda(
    private val viewModel: StoryScreenViewModel,
    private val tournamentId: String
) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.onEvent(
            OnStartUp(
                startId = tournamentId
            )
        )
    }
}
