/*
 * The social jobs from the first screen, as a new player and the other players on the
 * game-server stand-in: friends (search, add, the filters, remove), friend requests, the
 * notifications inbox (requests, a challenge, a tournament's news) and the social accounts.
 */
package com.fenvetra.battlebucks.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    private fun AppStart.player(name: String) = server.players.values.single { it.username == name }

    /** Signs up as alice99 and waits for the main screen (a busy machine draws it late). */
    private fun AppStart.signUp() {
        signUp("alice99")
        awaitShown("\"Notifications\"")
    }

    /** Waits (a few settles at most) for the screen to show [text]: a list the server sends after the screen opens. */
    private fun AppStart.awaitShown(text: String) {
        repeat(10) { if (text in screen()) return else settle() }
    }

    @Test
    fun friendsAreFoundAddedFilteredAndRemoved() {
        AppStart().use { app ->
            app.signUp()
            listOf("as:rita=join", "as:ned=join", "as:ned=beat:alice99", "tap:Friends", "type:Search players=ned", "tap:ned").forEach(app::step)
            // The card of a player who is no friend lists the dashboard's spotlight players below it.
            app.awaitShown("\"rita\"")
            assertTrue(app.screen(), "\"rita\"" in app.screen())
            listOf("tap:ic_person_add", "tap:CLOSE", "type:ned=rita", "tap:rita", "tap:ic_person_add", "tap:CLOSE").forEach(app::step)
            // The other player sees the request on the stand-in.
            assertTrue(app.player("rita").notifications.any { "IncomingFriendRequest" in it.toString() })
            listOf("as:ned=accept:alice99", "as:rita=accept:alice99", "open:https://app.example/friends").forEach(app::step)
            app.awaitShown("\"rita\"")
            app.step("tap:NEMESIS ONLY")
            assertTrue(app.screen(), "\"ned\"" in app.screen() && "\"rita\"" !in app.screen())
            listOf("tap:ALL FRIENDS", "tap:Remove", "tap:Remove").forEach(app::step)
            assertEquals(setOf(app.player("ned").id), app.player("alice99").friends)
            assertFalse(app.screen(), "\"rita\"" in app.screen())
        }
    }

    @Test
    fun friendRequestsAreAcceptedOrRejected() {
        AppStart().use { app ->
            app.signUp()
            listOf("as:rita=request:alice99", "as:pete=request:alice99", "open:https://app.example/friends-request").forEach(app::step)
            assertTrue(app.screen(), "@rita" in app.screen() && "@pete" in app.screen())
            listOf("tap:Accept", "tap:Reject", "tap:Back", "open:https://app.example/friends").forEach(app::step)
            assertEquals(setOf(app.player("pete").id), app.player("alice99").friends)
            assertTrue(app.screen(), "\"pete\"" in app.screen() && "\"rita\"" !in app.screen())
        }
    }

    @Test
    fun notificationsAnswerRequestsAndClear() {
        AppStart().use { app ->
            app.signUp()
            // A challenge (its push prompt closed) and a tournament's start are on the first tab.
            listOf(
                "as:rita=request:alice99", "as:pete=request:alice99", "as:rita=challenge:alice99", "as:ops=start:t-next",
                "tap:Notifications", "tap:CLOSE",
            ).forEach(app::step)
            assertTrue(app.screen(), "rita challenged you" in app.screen() && "Color Cube Open has started" in app.screen())
            app.step("tap:Friends")
            assertTrue(app.screen(), "rita" in app.screen() && "pete" in app.screen())
            app.step("tap:Accept")
            assertEquals(1, app.player("alice99").friends.size)
            // Accepting the challenge from its card starts the game.
            listOf("tap:Battlebucks", "tap:ACCEPT").forEach(app::step)
            assertTrue(app.screen(), "GameActivity" in app.screen())
            app.step("tap:Clear all")
            assertTrue(app.player("alice99").notifications.isEmpty())
            assertFalse(app.screen(), "rita" in app.screen())
        }
    }

    @Test
    fun socialAccountIsSaved() {
        AppStart().use { app ->
            app.signUp()
            // The player's name opens the profile, whose Social accounts button opens this route.
            listOf("tap:ALICE99", "tap:Social accounts", "type:Discord=alice_d", "tap:Save", "tap:Confirm").forEach(app::step)
            assertTrue(app.screen(), "\"alice_d\"" in app.screen())
            assertTrue(app.player("alice99").socialLinks.toString(), "alice_d" in app.player("alice99").socialLinks.toString())
            // Opened again, the screen shows the link saved on the profile.
            listOf("tap:Back", "tap:Social accounts").forEach(app::step)
            assertTrue(app.screen(), "\"alice_d\"" in app.screen())
        }
    }
}
