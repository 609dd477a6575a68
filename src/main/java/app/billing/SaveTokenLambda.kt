/*
 * Stores a new messaging token by running an FcmTokenUpdateLambda, built from the user repository
 * of the service's FriendRequestEmitter and the token, through that repository's execute.
 */
package app.billing

import app.auth.FcmTokenUpdateLambda
import com.fenvetra.battlebucks.domain.utils.AppNotificationService

suspend fun AppNotificationService.saveToken(token: String) {
    val repository = messagingHelper.userRepository

    repository.execute(FcmTokenUpdateLambda(repository, token))
}
