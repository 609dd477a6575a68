/*
 * Username selection: a short name shows the length rule, a name another player
 * holds on the server shows the availability check's message, a free one creates the account and
 * opens the main screen.
 */
package com.fenvetra.battlebucks.start

import gameserver.GameServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsernameTest {
    @Test
    fun checkedNameCreatesTheAccount() {
        AppStart().use { app ->
            app.server.players["u-rival"] = GameServer.Player("u-rival", "rivalace")
            listOf(
                "tap:Next", "tap:Next", "tap:Let's begin", "type:Enter your email=me@example.com", "tap:Continue",
                "otp:me@example.com", "type:Date of birth (DD/MM/YYYY)=01/01/1990", "tap:Submit", "type:ace",
            ).forEach(app::step)
            assertTrue(app.screen(), "Username must be at least 6 characters" in app.screen())
            app.step("type:rivalace")
            app.screenWith("Username exists").let { assertTrue(it, "Username exists" in it) }
            app.step("type:acemaster")
            app.step("tap:Continue")
            app.screenWith("ACEMASTER").let { assertTrue(it, "ACEMASTER" in it && "Battle road" in it) }
            assertTrue(app.server.players.values.any { it.username == "acemaster" })
        }
    }
}
