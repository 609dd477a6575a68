/*
 * The start command (README): starts the app with AppStart, prints the first screen, then takes
 * the steps given in the steps property (separated by ';') and prints the screen after each (and
 * what a bridge step's page got back). It is run by name (-Dtest=StartApp), not with the tests.
 */
package com.fenvetra.battlebucks.start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        AppStart().use { app ->
            println("== first screen\n" + app.screen())
            System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
                val replies = app.pageReceived.size
                app.step(it)
                app.pageReceived.drop(replies).forEach { script -> println("== the page got $script") }
                println("== after $it\n" + app.screen())
            }
        }
    }
}
