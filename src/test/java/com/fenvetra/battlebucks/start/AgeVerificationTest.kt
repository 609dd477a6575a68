/*
 * Age verification: a day that does not exist shows the invalid-date
 * message; a date of birth under 18 asks for a parent's phone; the code sent to it on the server is
 * checked there, a wrong one shows the server's message, the right one takes a new player on to
 * choosing a username.
 */
package com.fenvetra.battlebucks.start

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgeVerificationTest {
    @Test
    fun minorTakesTheParentalCodePath() {
        AppStart().use { app ->
            listOf(
                "tap:Next", "tap:Next", "tap:Let's begin", "type:Enter your email=kid@example.com", "tap:Continue",
                "otp:kid@example.com", "type:Date of birth (DD/MM/YYYY)=31/02/1995", "tap:Submit",
            ).forEach(app::step)
            assertTrue(app.screen(), "Enter the date as DD/MM/YYYY" in app.screen())
            listOf(
                "type:Date of birth (DD/MM/YYYY)=01/01/2015", "tap:Submit",
                "type:Parent's phone number=9876543210", "tap:Send code", "type:Enter the 4-digit code=0000",
            ).forEach(app::step)
            app.screenWith("Invalid OTP").let { assertTrue(it, "Toast \"Invalid OTP\"" in it) }
            app.step("otp:Enter the 4-digit code=9876543210")
            assertNull(app.server.otpFor("9876543210"))
            app.screenWith("Choose a username").let { assertTrue(it, "Choose a username" in it) }
            listOf("type:kidmaster", "tap:Continue").forEach(app::step)
            app.screenWith("KIDMASTER").let { assertTrue(it, "KIDMASTER" in it && "Battle road" in it) }
            assertTrue(app.server.players.values.any { it.username == "kidmaster" && it.dob == "2015-01-01" })
        }
    }
}
