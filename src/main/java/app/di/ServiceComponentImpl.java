/*
 * ServiceInjector component whose only state is the singleton component it was built from; it
 * creates no providers of its own, and fills the push service's fields from the singleton's.
 */
package app.di;

import app.auth.UserRepository;
import app.billing.FriendRequestEmitter;
import app.billing.ServiceInjector;
import app.util3.UserPreferences;

import com.fenvetra.battlebucks.domain.utils.AppNotificationService;

import generated.ComponentMarker;

public final class ServiceComponentImpl implements ServiceInjector, ComponentMarker {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectAppNotificationService(AppNotificationService service) {
        service.notificationHelper = (UserRepository) singletonComponent.getBindsUserRepositoryProvider().get();
        service.sharedPrefUtils = (UserPreferences) singletonComponent.getProvideUserPreferencesProvider().get();
        service.messagingHelper = (FriendRequestEmitter) singletonComponent.getFriendRequestEmitterProvider().get();
    }
}
