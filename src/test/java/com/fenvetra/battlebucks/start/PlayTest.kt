/*
 * The play jobs, each started as a user does: a new player signs in, then another
 * player of the stand-in server challenges them (the prompt, accepting into matchmaking), and the
 * game engine ends the match (back in the app on the post-game screen, concluded on the server).
 */
package com.fenvetra.battlebucks.start

import com.fenvetra.battlebucks.presentation.PortraitGameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayTest {
    private fun AppStart.signIn() = signUp("player1")

    /** Another player's challenge shows the prompt; accepting it matches the two players. */
    @Test
    fun incomingChallengeAcceptedStartsTheMatch() {
        AppStart().use { app ->
            app.signIn()
            app.step("as:rival=challenge:player1")
            assertTrue(app.screen(), "rival challenged youRingRush" in app.screen())
            app.step("tap:Accept")
            val found = app.screenWith("Opponent found")
            assertTrue(found, "Opponent found" in found && "rival" in found)
        }
    }

    /**
     * A mode on the game page opens the play-now sheet; a table against a random opponent
     * looks for a match over the socket (find_match) until another player looks too, and the
     * match's game session starts the game. A bet the wallet does not cover looks for no match and
     * shows the page's low-balance dialog.
     */
    @Test
    fun randomOpponentFoundByMatchmaking() {
        AppStart().use { app ->
            app.signIn()
            listOf("open:https://app.example/game/g-ringrush", "tap:ONE_V_ONE · 50", "tap:1V1 1000 · 1000", "tap:Random opponent").forEach(app::step)
            assertTrue(app.screen(), "Your balance is too low to play" in app.screen() && "Finding match" !in app.screen())
            val search = listOf("tap:ONE_V_ONE · 50", "tap:1V1 50 · 50", "tap:Random opponent")
            // Back out of the whole sheet, then pick the mode again: the sheet opens again.
            (listOf("tap:Not now", "tap:Back", "tap:Back") + search).forEach(app::step)
            assertTrue(app.screen(), "Finding match" in app.screen() && "Finding a match" in app.screen())
            // Exit withdraws the search (cancel_find) and the game page shows again.
            app.step("tap:Exit")
            assertTrue(app.screen(), "RingRush, one on one" in app.screen() && "Finding match" !in app.screen())
            (search + "as:rival=findmatch").forEach(app::step)
            val found = app.screenWith("Opponent found")
            assertTrue(found, "rival" in found && "RingRush" in found)
            val started = app.screenWith("PortraitGameActivity")
            assertTrue(started, "Started null com.fenvetra.battlebucks.presentation.PortraitGameActivity" in started)
        }
    }

    /** The matchmaking overlay starts the game in the portrait activity and its return opens the post-game screen. */
    @Test
    fun gameReturnOpensPostGame() {
        AppStart().use { app ->
            app.signIn()
            listOf("as:rival=challenge:player1", "tap:Accept").forEach(app::step)
            app.screenWith("Opponent found")
            app.step("unity:HOME winner 120")
            assertEquals(PortraitGameActivity::class.java.name, app.play.lastGame)
            assertTrue(app.screen(), "Victory" in app.screen() && "120  +100" in app.screen())
            val me = app.server.players.values.first { it.username == "player1" }
            assertEquals(100, me.trophies)
            assertEquals(550, me.coins)
        }
    }

    /**
     * The play-now sheet of a friend's challenge lists the games' tables; a table sends the
     * challenge for its game over the socket and opens the game, and one the wallet does not cover
     * shows the low-balance dialog instead, which stays closed once dismissed.
     */
    @Test
    fun playNowSheetChallengesAFriend() {
        AppStart().use { app ->
            app.signIn()
            listOf(
                "as:rita=request:player1", "open:https://app.example/friends-request", "tap:Accept",
                "open:https://app.example/friends", "tap:rita", "tap:Challenge",
            ).forEach(app::step)
            assertTrue(app.screen(), "ColorCube" in app.screen() && "1V1 1000 · 1000" in app.screen())
            app.step("tap:1V1 50 · 50")
            // The game picked from the list is the one the launch names: its orientation's activity.
            assertTrue(app.screen(), "Started null com.fenvetra.battlebucks.presentation.LandScapeGameActivity" in app.screen())
            val rita = app.server.players.values.first { it.username == "rita" }
            assertTrue(rita.notifications.toString(), rita.notifications.any { "IncomingFriendlyChallenge" in it.toString() && "ColorCube" in it.toString() })
            listOf("tap:rita", "tap:Challenge", "tap:1V1 1000 · 1000").forEach(app::step)
            assertTrue(app.screen(), "Your balance is too low to play" in app.screen() && "GameActivity" !in app.screen())
            app.step("tap:Not now")
            assertTrue(app.screen(), "Your balance is too low to play" !in app.screen())
            // A wallet holding exactly the bet covers it.
            app.server.players.values.first { it.username == "player1" }.coins = 1000
            listOf("restart", "open:https://app.example/friends", "tap:rita", "tap:Challenge", "tap:1V1 1000 · 1000").forEach(app::step)
            assertTrue(app.screen(), "LandScapeGameActivity" in app.screen() && "Your balance is too low to play" !in app.screen())
        }
    }

    /**
     * A friend (here a nemesis) challenged for a game from its page: the challenge goes over
     * the socket, the game session with the friend opens in the engine, and its return is concluded.
     */
    @Test
    fun friendChallengedFromTheGamePage() {
        AppStart().use { app ->
            app.signIn()
            listOf("as:ned=beat:player1", "as:rita=beat:player1", "open:https://app.example/game/g-ringrush").forEach(app::step)
            // The game page's wallet: the server's 500 coins, 10 gems and no GG coins.
            assertTrue(app.screen(), "500 coins · 10 gems · 0 GG" in app.screen())
            app.step("tap:Play with friends")
            assertTrue(app.screen(), "ned" in app.screen() && "rita" in app.screen())
            listOf("tap:ned", "tap:Challenge").forEach(app::step)
            assertTrue(app.screen(), "PortraitGameActivity" in app.screen())
            val ned = app.server.players.values.first { it.username == "ned" }
            assertTrue(ned.notifications.toString(), ned.notifications.any { "IncomingFriendlyChallenge" in it.toString() })
            app.step("unity:HOME winner 80")
            assertTrue(app.screen(), "Victory" in app.screen() && "80  +100" in app.screen())
            assertEquals(100, app.server.players.values.first { it.username == "player1" }.trophies)
        }
    }

    /** A player found by the friends picker's search is sent a friend request. */
    @Test
    fun playWithFriendsSearchSendsAFriendRequest() {
        AppStart().use { app ->
            app.step("as:rita=join")
            app.signIn()
            listOf("open:https://app.example/game/g-ringrush", "tap:Play with friends", "type:Search players=rita").forEach(app::step)
            app.until { "Add" in app.screen() }
            app.step("tap:Add")
            val rita = app.server.players.values.first { it.username == "rita" }
            assertTrue(rita.notifications.toString(), rita.notifications.any { "IncomingFriendRequest" in it.toString() })
        }
    }
}
