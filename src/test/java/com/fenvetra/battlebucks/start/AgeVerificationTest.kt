/*
 * Age verification (issue 11, J13): a date of birth under 18 asks for a parent's phone; the code
 * sent to it on the server is checked there, a wrong one shows the server's message.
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
                "otp:kid@example.com", "type:Date of birth (DD/MM/YYYY)=01/01/2015", "tap:Submit",
                "type:Parent's phone number=9876543210", "tap:Send code", "type:Enter the 4-digit code=0000",
            ).forEach(app::step)
            app.screenWith("Invalid OTP").let { assertTrue(it, "Toast \"Invalid OTP\"" in it) }
            app.step("otp:Enter the 4-digit code=9876543210")
            assertNull(app.server.otpFor("9876543210"))
        }
    }
}
