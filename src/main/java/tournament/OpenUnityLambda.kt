/*
 * Creates a game session for the current tournament's game, serialises the session id into a Unity
 * payload and flags the UI state to launch Unity. When fromCache is false, a tournament session is
 * created with the payload text. Otherwise a practice session is created and the state is marked
 * as practice mode. An analytics event is logged once the state has changed.
 */
package tournament

import app.model.UnityPayloadModel
import app.util3.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class OpenUnityLambda(
    val payload: String?,
    val viewModel: TournamentDetailViewModel,
    val fromCache: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tournamentId = viewModel.uiState.value.tournament?.gameId ?: ""
        val sessionId: String = if (!fromCache) {
            // Calling toString on a null payload yields the text "null", so the use case always
            // receives a string.
            viewModel.createTournamentSessionUseCase.execute(
                tournamentId,
                payload.toString(),
            )
        } else {
            viewModel.createPracticeGameSessionUseCase.fetchPracticeGameSessionId(tournamentId) ?: ""
        }
        val unityPayload = UnityPayloadModel(
            gameSessionId = sessionId,
        )
        unityPayload.toString()
        // An empty JSON object is used when the payload can't be serialized
        val data = try {
            JsonUtils.json.encodeToString(UnityPayloadModel.serializer(), unityPayload)
        } catch (e: Exception) {
            e.message
            "{}"
        }
        // The payload, the launch flag and the practice flag change in one atomic update, so
        // observers never see a launch without its payload.
        viewModel._uiState.update {
            it.copy(
                unityLaunchPayload = data,
                launchUnityGame = true,
                isPractice = fromCache,
            )
        }
        viewModel.analytics.logEvent("app_unity_open_start", null)
    }

}
