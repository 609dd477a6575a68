/*
 * Hands on what push messages carry: every message's data goes out on eventFlow (the challenge,
 * notification and ad-reward screens listen), and a friend request sent to or answered by another
 * player updates friendRequestPendingFlow (player id to whether a request with them is pending).
 * saveToken registers the messaging service's new push token with the server.
 */
package app.billing

import app.auth.UserRepository
import com.fenvetra.battlebucks.domain.utils.AppNotificationService
import com.fenvetra.battlebucks.data.dto.response_body.NotificationType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FriendRequestEmitter(val userRepository: UserRepository) {

    private val events = MutableSharedFlow<Map<String, String>>(extraBufferCapacity = 16)
    val eventFlow: SharedFlow<Map<String, String>> = events.asSharedFlow()

    private val pending = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val friendRequestPendingFlow: StateFlow<Map<String, Boolean>> = pending.asStateFlow()

    suspend fun handleMessage(data: Map<String, String>) {
        val sender = data["senderId"] ?: data["userId"]
        when (data["type"] ?: data["title"]) {
            NotificationType.IncomingFriendRequest.name -> sender?.let { id -> pending.update { it + (id to true) } }
            NotificationType.FriendRequestAccepted.name -> sender?.let { id -> pending.update { it + (id to false) } }
        }
        events.emit(data)
    }

    /** The service's new token goes to the server through the service's own saveToken (SaveTokenLambda.kt). */
    suspend fun saveToken(service: AppNotificationService, token: String) = service.saveToken(token)
}
