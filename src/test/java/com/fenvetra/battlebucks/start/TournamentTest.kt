/*
 * Tournaments, the battle road and the battle log as a player reaches them, over
 * the game-server stand-in: the games tab's tournament lists, a tournament's page, its entry
 * fee and the low-balance check, its prize distribution, the battle road's claim,
 * the top players and the battle log's tournaments.
 */
package com.fenvetra.battlebucks.start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TournamentTest {
    private fun AppStart.signIn(tab: String = "tap:Games", page: String = "tap:Tournaments", shows: String = "Upcoming Tournaments") {
        signUp("tourney1")
        // The dashboard opens on its home tab once it has loaded (the player's name shows); then the
        // games tab's tournaments (a tab tapped while it still loads goes back to home).
        repeat(20) { if ("TOURNEY1" !in screen()) settle() }
        repeat(5) { if (shows !in screen()) listOf(tab, page).forEach(::step) }
    }

    @Test
    fun upcomingReminderStaysSet() {
        AppStart().use { app ->
            app.signIn()
            app.step("tap:Upcoming Tournaments")
            assertTrue(app.screen(), "Color Cube Open" in app.screen() && "Ring Rush Cup" !in app.screen())
            app.step("tap:Remind me")
            // Back on the main screen (its home tab), to the same list again.
            app.step("back")
            listOf("tap:Games", "tap:Tournaments", "tap:Upcoming Tournaments").forEach(app::step)
            assertTrue(app.screen(), "Reminder set" in app.screen())
            // Tapped again, the reminder is cancelled and the toast says so.
            app.step("tap:Reminder set")
            assertTrue(app.screen(), "Toast \"Unsubscribed from the tournament\"" in app.screen())
        }
    }

    @Test
    fun entryFeeLowersTheWallet() {
        AppStart().use { app ->
            app.signIn()
            app.step("tap:Live Tournaments")
            app.step("tap:Ring Rush Cup")
            assertTrue(app.screen(), "2/2 ENTRIES LEFT" in app.screen())
            // The rewards dialog: the tournament's trophy rules (the top tenth wins its fee's worth).
            app.step("tap:Details")
            assertTrue(app.screen(), "0-10%: 50" in app.screen())
            app.step("tap:OK")
            app.step("tap:ENTRY")
            app.step("tap:OK")
            val me = app.server.players.values.single()
            assertTrue("coins ${me.coins}", me.coins == 450)
            assertTrue(app.screen(), "1/2 ENTRIES LEFT" in app.screen())
            // Tournaments switched off on the server: the page opened again leaves its entry disabled.
            listOf("as:ops=tournaments:off", "back", "tap:Ring Rush Cup").forEach(app::step)
            assertTrue(app.screen(), Regex("""\[click, disabled]\s+Text "(ENTRY|PLAY)""").containsMatchIn(app.screen()))
        }
    }

    @Test
    fun tooFewCoinsShowsTheLowBalanceDialog() {
        AppStart().use { app ->
            app.signIn()
            app.server.players.values.single().coins = 20
            // The entry check reads the stored wallet: a restart loads the server's 20 coins into it.
            app.step("restart")
            app.screenWith("Coins 20 ·")
            listOf("tap:Games", "tap:Tournaments", "tap:Live Tournaments").forEach(app::step)
            app.step("tap:Ring Rush Cup")
            app.screenWith("ENTRY")
            app.step("tap:ENTRY")
            app.screenWith("OK")
            app.step("tap:OK")
            assertTrue(app.screen(), app.server.players.values.single().coins == 20)
            assertTrue(app.screen(), "Your balance is too low to play" in app.screenWith("Your balance is too low to play"))
        }
    }

    @Test
    fun rewardsTabShowsThePrizeDistribution() {
        AppStart().use { app ->
            app.signIn()
            listOf("tap:Live Tournaments", "tap:Ring Rush Cup", "tap:Rewards").forEach(app::step)
            // The prizes the stand-in computes from the fees: 200 coins for the first, 100 the second.
            val screen = app.screenWith("#2")
            assertTrue(screen, "6 Gems · 200 Coins" in screen && "3 Gems · 100 Coins" in screen)
        }
    }

    @Test
    fun gamePageTournamentOpensItsPage() {
        AppStart().use { app ->
            app.signIn("tap:Games", "tap:RingRush", "TOURNAMENT")
            app.step("tap:TOURNAMENT")
            app.step("tap:Ring Rush Cup")
            assertTrue(app.screen(), "2/2 ENTRIES LEFT" in app.screenWith("ENTRIES LEFT"))
        }
    }

    @Test
    fun battleRoadClaim() {
        AppStart().use { app ->
            app.signIn("tap:Battle road", "tap:Battle road", "BRONZE")
            assertTrue(app.screen(), "SILVER" in app.screen() && "100 TROPHIES" in app.screen())
            app.step("tap:CLAIM")
            val me = app.server.players.values.single()
            assertTrue("claimed ${me.claimedRoads}", "rw-BRONZE" in me.claimedRoads && me.gems == 15)
            val screen = app.screenWith("Gems 15")
            // The claim is spent (its button goes) and the top bar shows the wallet fetched again.
            assertTrue(screen, "CLAIM" !in screen && "Toast \"Reward claimed\"" in screen && "Gems 15" in screen)
        }
    }

    @Test
    fun topPlayers() {
        AppStart().use { app ->
            app.step("as:rival=join")
            app.signIn("tap:Battle road", "tap:Battle road", "BRONZE")
            app.step("tap:Rank")
            // Each player's row with the season's prize for that rank (300 gems for the first, 150 the second).
            val screen = app.screenWith("rival")
            assertTrue(screen, "Text \"rival\"" in screen && "Text \"tourney1\"" in screen && "300 gems" in screen && "150 gems" in screen)
        }
    }

    @Test
    fun battleLogTournamentOpensItsPage() {
        AppStart().use { app ->
            app.signIn()
            listOf("tap:Live Tournaments", "tap:Ring Rush Cup", "tap:ENTRY", "tap:OK", "open:https://app.example/battlelog", "tap:Tournaments")
                .forEach(app::step)
            assertTrue(app.screen(), "Ring Rush Cup" in app.screenWith("Ring Rush Cup"))
            app.step("tap:Ring Rush Cup")
            assertTrue(app.screen(), "PLAY" in app.screenWith("PLAY"))
        }
    }
}
