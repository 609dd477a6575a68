/*
 * Does the same as UpdateSerializedStateLambda: it encodes the payload, falls back to "{}" if
 * encoding throws, then sets launchUnityGame.
 */
package app.friends3

import app.model.UnityPayloadModel
import app.util3.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class UpdateSerializedStateAndFlagLambda(private val owner: FriendsChallengeViewModel, private val state: UnityPayloadModel) {
    operator fun CoroutineScope.invoke() {
        // Falls back to an empty JSON object if serialization fails
        var serialized = "{}"
        try {
            serialized = JsonUtils.json.encodeToString(UnityPayloadModel.serializer(), state)
        } catch (e: Exception) {
            e.message
        }

        // These are two separate updates, so observers can briefly see unityPayloadData changed
        // before launchUnityGame becomes true.
        owner.stateFlow.update { it.copy(unityPayloadData = serialized) }
        owner.stateFlow.update { it.copy(launchUnityGame = true) }
    }
}
