/*
 * Obtains a notification token and, if one arrives, hands it to PurchaseTokenLambda through the
 * owner's runRequest with empty callbacks.
 */
package app.billing2

import com.fenvetra.battlebucks.domain.utils.AppNotificationService
import kotlinx.coroutines.CoroutineScope

public class NotificationPollLambda(private val owner: SolmeNoViewModel) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    // A null token ends the run without any request.
    val s = AppNotificationService().retryGetToken(retries = 3, delay = 1000L) ?: return
    owner.runRequest(PurchaseTokenLambda(s, owner), {
    }, {
    })
  }
}
