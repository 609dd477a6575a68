/*
 * Application base that owns a component holder, created once per instance from an EventQueue
 * given this and 22, and returns that holder's component from getComponent. onCreate guards its
 * setup with the injected flag, then calls super.
 */
package app.di;

import android.app.Application;

import com.fenvetra.battlebucks.MainApplication;

import app.analytics2.MixpanelTracker;
import app.queue.EventQueue;
import app.util3.UserPreferences;

import components.ApplicationComponentHolder;

import generated.ComponentOwner;

public abstract class BaseApplication extends Application implements ComponentOwner {
    /**
     * The initializer runs during construction, so the holder exists before onCreate or any
     * getComponent call.
     */
    public final ApplicationComponentHolder componentManager = new ApplicationComponentHolder(new EventQueue(this, 22));

    @Override
    public final Object getComponent() {
        return this.componentManager.component();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        // Runs once; fetching the providers creates these singletons eagerly
        if (!this.injected) {
            this.injected = true;
            // The component is cast to PhoneAuthState and then to SingletonComponentImpl, so the
            // holder must return a SingletonComponentImpl.
            PhoneAuthState component = (PhoneAuthState) this.componentManager.component();
            // Throws ClassCastException unless the running application is MainApplication.
            MainApplication application = (MainApplication) this;
            SingletonComponentImpl singletonComponent = (SingletonComponentImpl) component;
            UserPreferences userPreferences = (UserPreferences) singletonComponent.provider0.get();
            MixpanelTracker mixpanelTracker = (MixpanelTracker) singletonComponent.provider3.get();
        }
        super.onCreate();
    }
}
