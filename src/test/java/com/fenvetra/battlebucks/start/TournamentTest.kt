/*
 * Tournaments as a player reaches them (issue 13): the games tab's tournament lists (J29) and a
 * tournament's page, its entry fee and the low-balance check (J30), over the game-server stand-in.
 */
package com.fenvetra.battlebucks.start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TournamentTest {
    private fun AppStart.signIn() {
        listOf(
            "tap:Next", "tap:Next", "tap:Let's begin", "type:Enter your email=me@example.com", "tap:Continue", "otp:me@example.com",
            "type:Date of birth (DD/MM/YYYY)=01/01/1990", "tap:Submit", "type:Username=tourney1", "tap:Continue",
        ).forEach(::step)
        // The dashboard opens on its home tab once it has loaded (the player's name shows); then the
        // games tab's tournaments.
        repeat(20) { if ("TOURNEY1" !in screen()) settle() }
        listOf("tap:Games", "tap:Tournaments").forEach(::step)
    }

    @Test
    fun upcomingReminderStaysSet() {
        AppStart().use { app ->
            app.signIn()
            app.step("tap:Upcoming Tournaments")
            assertTrue(app.screen(), "Color Cube Open" in app.screen() && "Ring Rush Cup" !in app.screen())
            app.step("tap:Remind me")
            app.step("back")
            app.step("tap:Upcoming Tournaments")
            assertTrue(app.screen(), "Reminder set" in app.screen())
        }
    }

    @Test
    fun entryFeeLowersTheWallet() {
        AppStart().use { app ->
            app.signIn()
            app.step("tap:Live Tournaments")
            app.step("tap:Ring Rush Cup")
            assertTrue(app.screen(), "2/2 ENTRIES LEFT" in app.screen())
            app.step("tap:ENTRY")
            app.step("tap:OK")
            val me = app.server.players.values.single()
            assertTrue("coins ${me.coins}", me.coins == 450)
            assertTrue(app.screen(), "1/2 ENTRIES LEFT" in app.screen())
        }
    }

    @Test
    fun tooFewCoinsShowsTheLowBalanceDialog() {
        AppStart().use { app ->
            app.signIn()
            app.server.players.values.single().coins = 20
            app.step("tap:Live Tournaments")
            app.step("tap:Ring Rush Cup")
            app.step("tap:ENTRY")
            app.step("tap:OK")
            assertTrue(app.screen(), app.server.players.values.single().coins == 20)
            assertTrue(app.screen(), "Your balance is too low to play" in app.screen())
        }
    }
}
