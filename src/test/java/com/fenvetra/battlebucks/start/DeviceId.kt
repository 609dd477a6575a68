/*
 * The host's device ID: a phone always has an ANDROID_ID, which MainApplication.onCreate requires,
 * while Robolectric's device has none. Robolectric calls this plug-in (listed in
 * META-INF/services) before it creates the application of each test.
 */
package com.fenvetra.battlebucks.start

import android.provider.Settings
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

class DeviceId : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric-device")
    }
}
