/*
 * Notification permission (with the shell's snackbar): the app asks at start; a refusal
 * shows the snackbar's message and the dialog whose shortcut opens the app's notification
 * settings; allowing it at the next start shows the granted message.
 */
package com.fenvetra.battlebucks.start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    @Test
    fun refusalOffersTheSettingsShortcut() {
        AppStart().use { app ->
            app.step("permission:deny")
            assertTrue(app.screen(), "Permission denied" in app.screen())
            app.step("tap:Open settings")
            assertTrue(app.screen(), "Started android.settings.APP_NOTIFICATION_SETTINGS" in app.screen())
            app.step("restart")
            app.step("permission:allow")
            assertTrue(app.screen(), "Permission granted" in app.screen())
        }
    }
}
