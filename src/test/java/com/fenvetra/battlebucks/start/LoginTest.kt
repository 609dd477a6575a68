/*
 * Signing in as a new player: from the onboarding slides to the email screen,
 * the code the game-server stand-in sent, the date of birth a new account lacks, and the username
 * a new account chooses.
 */
package com.fenvetra.battlebucks.start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun emailCodeSignsInANewPlayer() {
        AppStart().use { app ->
            listOf("tap:Next", "tap:Next", "tap:Let's begin", "type:Enter your email=me@example.com", "tap:Continue")
                .forEach(app::step)
            assertTrue(app.screen(), "Sent to me@example.com" in app.screen())
            app.step("otp:me@example.com")
            assertTrue(app.screen(), "Enter your date of birth" in app.screen())
            app.step("type:Date of birth (DD/MM/YYYY)=01/01/1990")
            app.step("tap:Submit")
            assertTrue(app.screen(), "Choose a username" in app.screen())
        }
    }
}
