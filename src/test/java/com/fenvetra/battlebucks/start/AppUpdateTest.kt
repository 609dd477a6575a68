/*
 * The in-app update check at start: Play's update service (its stand-in) answers at
 * once that no update is available, so the check's success path runs, no update flow starts and
 * the store page stays closed.
 */
package com.fenvetra.battlebucks.start

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @Test
    fun noUpdateLeavesTheStorePageClosed() {
        AppStart().use { app ->
            val screen = app.screen()
            assertFalse(screen, "https://play.google.com/store" in screen)
            assertFalse(screen, "INTENT_SENDER" in screen)
        }
    }
}
