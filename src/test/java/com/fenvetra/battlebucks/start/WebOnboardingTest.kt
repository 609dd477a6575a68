/*
 * Character (web) onboarding: with web onboarding on in remote config, a new
 * player goes from the username to the store's player page in the web view; the page's
 * PLAYER_SELECTED message (the picked character) opens the main screen. With it off, a signed-in
 * player without an active character (player/character) is sent there from the main screen.
 */
package com.fenvetra.battlebucks.start

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebOnboardingTest {
    @Test
    fun pickedCharacterOpensTheMainScreen() {
        val config = File.createTempFile("remote-config", ".properties")
        config.writeText(File("stubs/w9/remote-config.properties").readText().replace("android_web_onboarding_enabled=false", "android_web_onboarding_enabled=true"))
        System.setProperty("battlebucks.remoteconfig", config.path)
        try {
            AppStart().use { app ->
                app.signUp("acemaster")
                assertTrue(app.screen(), "WebView" in app.screen() && "Choose a username" !in app.screen())
                app.step("""bridge:{"action":"PLAYER_SELECTED"}""")
                app.screenWith("ACEMASTER").let { assertTrue(it, "ACEMASTER" in it) }
            }
        } finally {
            System.clearProperty("battlebucks.remoteconfig")
            config.delete()
        }
    }

    @Test
    fun playerWithoutActiveCharacterLandsOnTheCharacterPage() {
        AppStart().use { app ->
            app.signUp("acemaster")
            app.screenWith("ACEMASTER")
            listOf("as:acemaster=character:none", "restart").forEach(app::step)
            app.screen().let { assertTrue(it, "WebView" in it && "ACEMASTER" !in it) }
            listOf("as:acemaster=character:Blaze", """bridge:{"action":"PLAYER_SELECTED"}""").forEach(app::step)
            app.screenWith("ACEMASTER")
            app.settle()
            app.screen().let { assertTrue(it, "ACEMASTER" in it) }
        }
    }
}
