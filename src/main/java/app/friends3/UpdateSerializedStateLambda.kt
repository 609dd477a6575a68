/*
 * Encodes the Unity payload to JSON, stores the text as the owner's unityPayloadData and then sets
 * launchUnityGame to true.
 */
package app.friends3

import app.model.UnityPayloadModel
import app.util3.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class UpdateSerializedStateLambda(private val owner: FriendsChallengeViewModel, private val state: UnityPayloadModel) {
    operator fun CoroutineScope.invoke() {
        // Falls back to an empty JSON object if serialization fails
        var serialized = "{}"
        try {
            serialized = JsonUtils.json.encodeToString(UnityPayloadModel.serializer(), state)
        } catch (e: Exception) {
            e.message
        }

        // These are two separate updates, so a collector may briefly see the new text while
        // launchUnityGame still holds its old value.
        owner.stateFlow.update { it.copy(unityPayloadData = serialized) }
        owner.stateFlow.update { it.copy(launchUnityGame = true) }
    }
}
