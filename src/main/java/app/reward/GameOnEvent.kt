/*
 * What the home tab reports to the dashboard that hosts it: Refresh asks the dashboard to load
 * its data again.
 */
package app.reward

sealed class GameOnEvent {
    object Refresh : GameOnEvent()
}
