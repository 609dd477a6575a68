/*
 * Stores a new messaging token by running an FcmTokenUpdateLambda, built from userRepository, the
 * token and null, through that repository's execute.
 */
package app.billing

import app.auth.FcmTokenUpdateLambda
import com.fenvetra.battlebucks.domain.utils.AppNotificationService

suspend fun AppNotificationService.saveToken(token: String) {
    val repository = userRepository

    repository.execute(FcmTokenUpdateLambda(repository, token, null))
}
