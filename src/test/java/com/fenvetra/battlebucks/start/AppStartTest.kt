/*
 * The app's start as a user makes it: MainApplication and the launcher activity that
 * the manifest names, over the game-server stand-in (AppStart). A fresh install opens on the
 * onboarding slides; Next moves on to the second slide.
 */
package com.fenvetra.battlebucks.start

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun firstScreenAndNextSlide() {
        AppStart().use { app ->
            val first = app.screen()
            println("== first screen\n$first")
            assertTrue(first, "Play 1v1 battles" in first)
            app.step("tap:Next")
            val next = app.screen()
            println("== after tap:Next\n$next")
            assertTrue(next, "Join tournaments" in next)
            assertFalse(next, "Play 1v1 battles" in next)
        }
    }
}
