/*
 * The start command (README): starts the app with AppStart, prints the first screen, then takes
 * the steps given in the steps property (separated by ';') and prints the screen after each (and
 * what a bridge step's page got back, and what the app wrote to its file log: the events its
 * trackers recorded). It is run by name (-Dtest=StartApp), not with the tests.
 */
package com.fenvetra.battlebucks.start

import app.util3.FileLogger
import java.io.File
import java.util.Date
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        AppStart().use { app ->
            println("== first screen\n" + app.screen())
            System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
                val replies = app.pageReceived.size
                val logged = log().length
                app.step(it)
                app.pageReceived.drop(replies).forEach { script -> println("== the page got $script") }
                log().drop(logged).lines().filter { line -> line.isNotBlank() && line.trim() != "---" }.forEach { line -> println("== logged $line") }
                println("== after $it\n" + app.screen())
            }
        }
    }

    /** The app's file log of the day (FileLogger), as far as written. */
    private fun log() = File(File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "logs"), FileLogger.dayFormat.format(Date()) + ".txt")
        .let { if (it.exists()) it.readText() else "" }
}
