/*
 * Does the same as UpdateSerializedStateLambda: it encodes the payload, falls back to "{}" if
 * encoding throws, then sets submitted.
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

        // These are two separate updates, so observers can briefly see serializedState changed
        // before submitted becomes true.
        owner.stateFlow.update { it.copy(serializedState = serialized) }
        owner.stateFlow.update { it.copy(submitted = true) }
    }
}
