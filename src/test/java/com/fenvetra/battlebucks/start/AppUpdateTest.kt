/*
 * The in-app update check at start (issue 11, J05): Play's update service (its stand-in) has no
 * update, no update flow starts, and the check's store branch opens the app's store page.
 */
package com.fenvetra.battlebucks.start

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @Test
    fun noUpdateOpensTheStorePage() {
        AppStart().use { app ->
            val screen = app.screen()
            assertTrue(screen, "Started android.intent.action.VIEW https://play.google.com/store/apps/details?id=com.fenvetra.battlebucks" in screen)
            assertFalse(screen, "INTENT_SENDER" in screen)
        }
    }
}
