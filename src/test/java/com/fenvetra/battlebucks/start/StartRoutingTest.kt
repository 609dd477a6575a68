/*
 * Start routing and remote config: a new player signs in and gets the flags the
 * Remote Config stand-in serves from its settings file (1v1, pending-match limit, store product
 * ids); started again, the signed-in player lands on the main screen, not on the slides.
 */
package com.fenvetra.battlebucks.start

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {
    @Test
    fun signedInPlayerStartsOnTheMainScreenWithRemoteConfig() {
        AppStart().use { app ->
            app.signUp("acemaster")
            app.step("restart")
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("battlebucks_prefs", Context.MODE_PRIVATE)
            assertTrue(prefs.getBoolean("IS_1V1_ENABLED", false))
            assertEquals(3, prefs.getInt("PENDING_MATCH_LIMIT", 0))
            assertTrue(prefs.getString("ENABLED_PRODUCT_IDS", "")!!, "com.battlebucks.gems.500" in prefs.getString("ENABLED_PRODUCT_IDS", "")!!)
            assertTrue(app.screen(), "ACEMASTER" in app.screen())
            assertFalse(app.screen(), "Play 1v1 battles" in app.screen())
        }
    }
}
