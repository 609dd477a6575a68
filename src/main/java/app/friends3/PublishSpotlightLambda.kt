/*
 * Builds a friendly-challenge payload from the current game, mode and spotlight user, then writes
 * it into state on the main dispatcher.
 */
package app.friends3

import app.model.UnityPayloadModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishSpotlightLambda(private val owner: FriendsChallengeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val uiState = owner.stateFlow.value

        val serialized: String? = uiState.let {
            val gameId = it.gameDetail?.game?.id
            val modeId = it.selectedMode?.id
            // If either id is missing, no challenge is built, yet a payload that wraps null is
            // still serialized and marked submitted.
            if (gameId != null && modeId != null) {
                // Any null link in the spotlight chain gives the string "null" as the user id.
                owner.createFriendlyChallengeUseCase.invoke(
                    gameId,
                    modeId,
                    owner.stateFlow.value.spotLightData
                        ?.spotlightData
                        ?.user
                        ?.id.toString()
                )
            } else {
                null
            }
        }

        withContext(Dispatchers.Main) {
            with(UpdateSerializedStateLambda(this@PublishSpotlightLambda.owner, UnityPayloadModel(serialized))) { invoke() }
        }
    }
}
