/*
 * Google sign-in: the login screen's other sign-in option opens Google's account
 * picker; cancelled, the code's message shows; with an address picked, the Firebase and server
 * sign-ins run and a new player goes on to age verification.
 */
package com.fenvetra.battlebucks.start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
    @Test
    fun pickedAccountSignsInAndCancelShowsTheMessage() {
        AppStart().use { app ->
            listOf("tap:Next", "tap:Next", "tap:Let's begin", "tap:Other sign-in options", "google:").forEach(app::step)
            assertTrue(app.screen(), "Google Sign-In cancelled" in app.screen())
            app.step("tap:Other sign-in options")
            app.step("google:ace@gmail.com")
            app.screenWith("Enter your date of birth").let { assertTrue(it, "Enter your date of birth" in it) }
            assertTrue(app.server.players.values.any { it.email == "ace@gmail.com" })
        }
    }
}
