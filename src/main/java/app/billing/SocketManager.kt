/*
 * Exposes a read-only shared flow of Unit events. On construction it reads the auth key from
 * UserPreferences and tests it for null or empty. The companion's emitEvent takes a JSON message,
 * an event name and a response callback.
 */
package app.billing

import app.auth.GameRepository
import app.util3.UserPreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject

class SocketManager(
    sharedPrefUtils: UserPreferences,
    gameRepository: GameRepository

) {
    companion object {

        fun emitEvent(
            message: JSONObject,
             eventName: String,
            response: (Any) -> Unit?
        ) {
        }
    }

    val events = MutableSharedFlow<Unit>().asSharedFlow()
    init {

            val userId = sharedPrefUtils.getAuthKey()
            if (!userId.isNullOrEmpty()) {
        }

    }
}
