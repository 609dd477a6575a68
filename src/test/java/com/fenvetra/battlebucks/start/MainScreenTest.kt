/*
 * The main screen and its home and games tabs, each started as a new player
 * does (sign-in as in LoginTest, username "acemaster") over the game-server stand-in.
 */
package com.fenvetra.battlebucks.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun signedIn(): AppStart = AppStart().apply { signUp("acemaster") }

    /** The top bar shows the player and the wallet the stand-in holds; a tab opens its page. */
    @Test
    fun topBarAndTabs() {
        signedIn().use { app ->
            assertTrue(app.screen(), "ACEMASTER" in app.screen() && "Coins 500 · Gems 10" in app.screen())
            app.step("tap:Friends")
            assertTrue(app.screen(), "ALL FRIENDS" in app.screen())
            // The season stats fetched at dashboard load (RefreshLambda, handler code 2) give the rank.
            app.step("tap:Battle road")
            assertTrue(app.screen(), "Rank #1" in app.screen())
        }
    }

    /**
     * The home tab's stories row comes from the stand-in; a group opens on its first
     * story, a tap on the page's right side moves to the next, whose action opens its game.
     */
    @Test
    fun storiesFromTheHomeTab() {
        signedIn().use { app ->
            assertTrue(app.screen(), "Game picks" in app.screen() && "Tournament picks" in app.screen())
            app.step("tap:Game picks")
            assertTrue(app.screen(), "RingRush" in app.screen() && "1/2" in app.screen() && "Daily reward" !in app.screen())
            app.step("tap:›")
            app.step("tap:ColorCube")
            assertTrue(app.screen(), "ColorCube, one on one" in app.screen())
        }
    }

    /** The games tab lists the stand-in's games and tournaments; a game opens its page. */
    @Test
    fun gamesTabOpensAGame() {
        signedIn().use { app ->
            app.step("tap:Games")
            app.step("tap:Tournaments")
            assertTrue(app.screen(), "Ring Rush Cup" in app.screen() && "Color Cube Open" in app.screen())
            app.step("tap:GAMES")
            assertTrue(app.screen(), "RingRush" in app.screen() && "ColorCube" in app.screen())
            app.step("tap:ColorCube")
            assertTrue(app.screen(), "ColorCube, one on one" in app.screen())
        }
    }

    /** Claiming today's reward adds it to the top bar's wallet. */
    @Test
    fun dailyRewardAddsToTheWallet() {
        signedIn().use { app ->
            app.step("tap:Daily reward")
            app.step("tap:10 Coins")
            assertTrue(app.screen(), "Coins 510" in app.screen())
        }
    }

    /** The ad rewards come from the stand-in; with no ad server the code's no-ad path shows. */
    @Test
    fun adRewardsWithoutAnAd() {
        signedIn().use { app ->
            app.step("tap:Ad rewards")
            assertTrue(app.screen(), "Ad 1: 20 COINS" in app.screen())
            app.step("tap:Watch ad")
            assertEquals("Coming Soon!", ShadowToast.getTextOfLatestToast())
        }
    }

    /**
     * A missed day waits for an ad; with no ad server the in-house video ad plays to its end
     * and the day's reward reaches the wallet.
     */
    @Test
    fun inHouseAdClaimsAMissedDay() {
        signedIn().use { app ->
            listOf("tap:Daily reward", "tap:10 Coins", "as:acemaster=away:2", "tap:Daily reward", "tap:20 Coins").forEach(app::step)
            assertTrue(app.screen(), "Coins 530" in app.screen())
        }
    }
}
