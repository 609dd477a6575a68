/*
 * The generated base of the push service (AppNotificationService): FCM's FirebaseMessagingService
 * that fills the service's injected fields from a service component of the application's
 * singleton component when the service is created, before any message or token arrives.
 */
package notifications

import app.di.SingletonComponentImpl
import com.fenvetra.battlebucks.domain.utils.AppNotificationService
import com.google.firebase.messaging.FirebaseMessagingService
import generated.ComponentOwner

abstract class BaseNotificationService : FirebaseMessagingService() {
    private var injected = false

    override fun onCreate() {
        if (!injected) {
            injected = true
            val component = (application as ComponentOwner).component as SingletonComponentImpl
            component.serviceComponent().injectAppNotificationService(this as AppNotificationService)
        }
        super.onCreate()
    }
}
