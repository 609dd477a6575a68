/*
 * The push service's generated base (Hilt's Hilt_AppNotificationService, under the name the
 * service extends): FCM's FirebaseMessagingService that, when created, injects the service's
 * fields from the app's singleton component through the service component (ServiceInjector).
 */
package notifications

import app.billing.ServiceInjector
import app.common.ui.ComposeUtils
import app.di.ServiceComponentImpl
import app.di.SingletonComponentImpl
import com.fenvetra.battlebucks.domain.utils.AppNotificationService
import com.google.firebase.messaging.FirebaseMessagingService
import entrypoint.AppEntryPoint

abstract class BaseNotificationService : FirebaseMessagingService() {
    private var injected = false

    override fun onCreate() {
        if (!injected) {
            injected = true
            val singleton = ComposeUtils.unwrapComponent(AppEntryPoint::class.java, applicationContext) as SingletonComponentImpl
            (ServiceComponentImpl(singleton) as ServiceInjector).injectAppNotificationService(this as AppNotificationService)
        }
        super.onCreate()
    }
}
