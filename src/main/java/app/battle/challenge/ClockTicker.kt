/*
 * Passes the current wall-clock milliseconds to timeHolder.j every second while active, until
 * cancelled; when inactive it returns at once.
 */
package app.battle.challenge

import kotlinx.coroutines.delay

suspend fun ClockTicker(
    active: Boolean,
    timeHolder: y0.i0_2,
) {
    if (active) {
        while (true) {
            val currentTimeMillis = System.currentTimeMillis()
            timeHolder.j(currentTimeMillis)
            delay(1000)
        }
    }
}
