/*
 * Builds a random-challenge payload from the selected game and mode ids, then stores it in state
 * on the main dispatcher through UpdateSerializedStateAndFlagLambda.
 */
package app.friends3

import app.model.UnityPayloadModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishFollowLambda(private val owner: FriendsChallengeViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        val uiState = owner.stateFlow.value

        val serialized: String? = uiState.let {
            val gameId = it.gameDetail?.game?.id
            val modeId = it.selectedMode?.id
            // If either id is missing, the use case is skipped, but the null result is still
            // wrapped, serialized and marked submitted.
            if (gameId != null && modeId != null) {
                owner.createRandomChallengeUseCase.invoke(
                    gameId,
                    modeId
                )
            } else {
                null
            }
        }

        withContext(Dispatchers.Main) {
            with(UpdateSerializedStateAndFlagLambda(this@PublishFollowLambda.owner, UnityPayloadModel(serialized))) { invoke() }
        }
    }
}
