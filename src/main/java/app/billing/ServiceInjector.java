/*
 * Injector of the app's services (the push-message service); the service component implements it.
 */
package app.billing;

import com.fenvetra.battlebucks.domain.utils.AppNotificationService;

public interface ServiceInjector {
    void injectAppNotificationService(AppNotificationService service);
}
