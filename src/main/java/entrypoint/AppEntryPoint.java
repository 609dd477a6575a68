/*
 * Entry point that activities outside the view-model graph (the game activity) use to reach the
 * app's tracker and preferences.
 */
package entrypoint;

import app.analytics2.MixpanelTracker;
import app.util3.UserPreferences;

import inject.Provider;

public interface AppEntryPoint {
    Provider<MixpanelTracker> mixpanelTracker();

    Provider<UserPreferences> userPreferences();
}
